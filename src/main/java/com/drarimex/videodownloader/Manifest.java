/*
 * Holds the app's custom permission name as a string constant for other code to reference.
 */
package com.drarimex.videodownloader;

public final class Manifest {

	/**
	 * Static final String constants here are inlined by the compiler wherever they are referenced.
	 */
	public static final class permission {
		/** the value is "com.drarimex.videodownloader.permission.C2D_MESSAGE" */
		public final static java.lang.String C2D_MESSAGE = "com.drarimex.videodownloader.permission.C2D_MESSAGE";
	}

}
