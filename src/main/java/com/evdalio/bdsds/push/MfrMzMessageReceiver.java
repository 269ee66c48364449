/*
 * Subclasses the Meizu push receiver without adding or overriding any behaviour.
 */
package com.evdalio.bdsds.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
