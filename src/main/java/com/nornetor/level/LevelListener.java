package com.nornetor.level;

import com.nornetor.core.event.Listener;

/**
 * Listens for level selections.
 */
public interface LevelListener extends Listener {
	
    /**
     * Requests a refresh.
     */
    public void onRefresh();    
    
    /**
     * Called when a level is selected.
     * @param entry The selected entry.
     * @param levelIndex The level index.
     */
    public void onLevelSelected(LevelEntry entry, int levelIndex);

}
