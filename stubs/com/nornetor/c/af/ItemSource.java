// Stand-in for the engine's item source: what an item was picked from (a menu list, com.nornetor.c.ak.a.MenuList).
package com.nornetor.c.af;

public interface ItemSource {
}
