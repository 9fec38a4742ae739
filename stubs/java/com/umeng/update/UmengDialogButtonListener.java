package com.umeng.update;

/**
 * Stand-in for the update service's dialog callback (not the real SDK): the button answered.
 */
public interface UmengDialogButtonListener {
	void onClick(int whichButton);
}
