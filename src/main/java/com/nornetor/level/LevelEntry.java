/*
 * Holds a changeable name and a fixed fallback name that defaults to the initial name when none is
 * given.
 */
package com.nornetor.level;

import com.nornetor.core.common.Named;

/**
 * A named entry with a fallback name.
 */
public class LevelEntry implements Named {
    
    private String name;
    private final String fallbackName;
    
    public LevelEntry(String name, String fallbackName) {
    	setName(name);
        if (fallbackName != null) {
            this.fallbackName = fallbackName;
        }
        else {
            // Later setName calls leave this fallback unchanged.
            this.fallbackName = name;
        }
    }
    
    public void setName(String name) {
    	this.name = name;
    }
    
    @Override
    public String getName() {
        return name;
    }

}
