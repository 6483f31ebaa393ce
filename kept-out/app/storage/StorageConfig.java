/*
 * Holds the Kotlin property references for eleven String settings of a storage configuration: OTG,
 * SD card and primary storage tree URIs, plus partition and path values. The first static block
 * builds a BaseConfig.Companion and keeps no reference to it. Static blocks run in source order,
 * so that happens before the array is filled.
 */
package app.storage;

import app.reflect.PropertyReferences;

import com.vs.commonlibrary.base.BaseConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

public final class StorageConfig {
   public static final KProperty[] delegatedProperties;

   static {
      new BaseConfig.Companion((DefaultConstructorMarker)null);
   }

   static {
      // Each entry pairs a property name with its JVM getter signature returning String; delegated
      // properties are found by array index, so reordering entries changes which property an index
      // means.
      KProperty[] properties = new KProperty[]{PropertyReferences.propertyReference(StorageConfig.class, "OTGTreeUri", "getOTGTreeUri()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "OTGPartition", "getOTGPartition()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "OTGPath", "getOTGPath()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "internalStoragePath", "getInternalStoragePath()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "sdCardPath", "getSdCardPath()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "otgAndroidDataTreeUri", "getOtgAndroidDataTreeUri()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "otgAndroidObbTreeUri", "getOtgAndroidObbTreeUri()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "sdAndroidDataTreeUri", "getSdAndroidDataTreeUri()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "sdAndroidObbTreeUri", "getSdAndroidObbTreeUri()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "primaryAndroidDataTreeUri", "getPrimaryAndroidDataTreeUri()Ljava/lang/String;"), PropertyReferences.propertyReference(StorageConfig.class, "primaryAndroidObbTreeUri", "getPrimaryAndroidObbTreeUri()Ljava/lang/String;")};
      delegatedProperties = properties;
   }
}
