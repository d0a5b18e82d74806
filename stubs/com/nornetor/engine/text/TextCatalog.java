// Stand-in for the engine's text catalog: the string table texts are loaded into.
package com.nornetor.engine.text;

public class TextCatalog extends com.nornetor.engine.resource.StringTable {
}
