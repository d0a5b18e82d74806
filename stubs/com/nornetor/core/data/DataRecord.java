// Stand-in for the engine's stored data record.
package com.nornetor.core.data;

public class DataRecord {
}
