/*
 * Under Robolectric, checks that the installed package reports BuildConfig's version name, then
 * walks the nested classes of the generated R class and checks that each public field's id
 * resolves to a resource named after that class and field.
 */
package com.pelrevex.aora;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void appIsBuildConfigsAndEachIdNamesItsResource() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    assertEquals(BuildConfig.VERSION_NAME,
        app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName);
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getFields()) {
        // Passing null to getInt reads the static field.
        String name = app.getResources().getResourceName(f.getInt(null));
        // getResourceName returns "package:type/entry", so cutting through the first colon leaves
        // "type/entry" to compare.
        assertEquals(type.getSimpleName() + "/" + f.getName(), name.substring(name.indexOf(':') + 1));
      }
    }
  }
}
