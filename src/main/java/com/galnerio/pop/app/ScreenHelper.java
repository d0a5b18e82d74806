/*
 * Static styling helpers for menu sprites. Two pulses turn a time value into a tint, a fixed
 * button style draws fonts 13 and 14 and colorBlack from the button's host, and a background entry
 * is spawned from the host under key 511/1 with flag 4194304.
 */
package com.galnerio.pop.app;

import com.nornetor.engine.app.activity.ActivitySupport;
import com.nornetor.engine.gfx.Colors;
import com.nornetor.engine.gfx.TintedSprite;
import com.nornetor.engine.ui.menu.MenuEntry;
import com.nornetor.engine.ui.menu.MenuHost;
import com.nornetor.engine.ui.menu.skin.SkinButton;

public abstract class ScreenHelper extends ActivitySupport
{
    public static void applyPulse(TintedSprite sprite, int delta)
    {
        // frac is |sin(2π·t/4000)| with t = delta mod 4000. It peaks at 1 when t is 1000 or 3000
        // and falls to 0 when t is 0 or 2000, and the abs keeps negative deltas in the 0–1 range.
        float frac = Math.abs((float)Math.sin((float)(delta % 4000)/4000.0f * 6.2831855f));
        sprite.setColor(0, Colors.rgba(frac, frac, frac, frac));
    }
    
    public static void applyPulseTint(TintedSprite sprite, int delta, int color, int baseAlpha)
    {
        float frac = Math.abs((float)Math.sin((float)(delta % 4000)/4000.0f * 6.2831855f));
        
        sprite.setColor(0, Colors.lerp(color, baseAlpha, frac));
    }



    public static void styleButton(SkinButton button)
    {
        final MenuHost group = button.host();
        button.setFlag(3, 32);
        button.setFont(group.getFont(13));
        button.setTextColor(group.getTheme().getInt("colorBlack"));
        button.setEmphasisFont(group.getFont(14));
        button.setPressedScale(0.6f);
    }



    public static com.nornetor.engine.scene.SceneNode createButtonBackground(SkinButton button) {
        MenuEntry icon = (MenuEntry)button.host().spawn(
                511, 1);
        
        icon.addFlags(4194304);
        return icon;
    }

}
