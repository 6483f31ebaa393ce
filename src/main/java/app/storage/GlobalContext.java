package app.storage;

import android.content.Context;

import com.vs.commonlibrary.base.GlobalContextWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Static holders only. appContext stays null and initialized stays false until something assigns
 * them.
 */
public abstract class GlobalContext {
   public static final GlobalContextWrapper.Companion contextWrapper = new GlobalContextWrapper.Companion((DefaultConstructorMarker)null);
   public static Context appContext;
   public static boolean initialized;
}
