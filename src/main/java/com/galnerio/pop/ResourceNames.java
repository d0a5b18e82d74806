package com.galnerio.pop;

public abstract class ResourceNames {

	/** 
	 * appends the size suffix to a resource name:
	 * "_sz1" for size levels up to 1, otherwise the default suffix
	 */
	public static String withSuffix(String baseName, int ts) {
		// Any level of 1 or less, zero and negatives included, takes "_sz1".
		if (ts <= 1) {
			return baseName + "_sz1";
		}
		return baseName + defaultSuffix;
		
	}
	
	private static String defaultSuffix = "_sz0";
	
	
}
