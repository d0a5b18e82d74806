/*
 * Empty subclass of DataRecord that adds no fields or behaviour.
 */
package com.nornetor.level;

import com.nornetor.core.data.DataRecord;

public class LevelStub extends DataRecord {}
