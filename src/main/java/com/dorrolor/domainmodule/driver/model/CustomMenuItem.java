/*
 * Holds an int title and an int icon, fixed at construction and exposed only through getters.
 */
package com.dorrolor.domainmodule.driver.model;

public class CustomMenuItem {

	private int title;
	private int icon;
	
	public CustomMenuItem(int resStringTitle, int resIcon) {
		title = resStringTitle;
		icon = resIcon;
	}
	
	public int getIcon() {
		return icon;
	}

	public int getTitle() {
		return title;
	}
	
}
