// Stand-in for the engine's activity support: the base of an app's static screen helpers.
package com.nornetor.engine.app.activity;

public abstract class ActivitySupport {
}
