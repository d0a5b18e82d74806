/*
 * Base activity for the card app. It sets the app identity name to PopCard and supplies an
 * AppScreenFactory built on itself as the component factory.
 */
package com.galnerio.pop.app.card;

import com.galnerio.pop.app.AppScreenFactory;
import com.galnerio.pop.app.PopBaseActivity;
import com.nornetor.engine.app.AppContext;
import com.nornetor.engine.app.ComponentFactory;

public abstract class CardScreenBase extends PopBaseActivity
{
    public CardScreenBase(AppContext app) 
    {
        super(app);
        app.identity().setName("PopCard");
    }
    
    @Override
    protected ComponentFactory createFactory() {
        return new AppScreenFactory(this);
    }

}
