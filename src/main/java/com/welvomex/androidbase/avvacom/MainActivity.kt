/*
 * Android activity hosting Flutter content, inheriting all FlutterActivity behavior without
 * overrides.
 */
package com.welvomex.androidbase.avvacom

import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity()
