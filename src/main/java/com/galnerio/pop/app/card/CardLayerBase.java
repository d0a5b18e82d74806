/*
 * Abstract screen factory that only passes its BaseApp context on to AppScreenFactory.
 */
package com.galnerio.pop.app.card;

import com.galnerio.pop.app.AppScreenFactory;
import com.nornetor.engine.app.BaseApp;

public abstract class CardLayerBase extends AppScreenFactory 
{

        public CardLayerBase(BaseApp context) {
        super(context);
    }

}
