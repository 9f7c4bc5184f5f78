package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the cocos2d-x engine's Java activity: the game only extends it. */
public class Cocos2dxActivity extends Activity {
}
