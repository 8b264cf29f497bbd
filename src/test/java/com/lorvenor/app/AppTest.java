/*
 * Checks under Robolectric that generated build constants and resource ids agree with what the
 * runtime reports for the app: one test compares package info, the other reads known resources and
 * then walks every nested class of R by reflection.
 */
package com.lorvenor.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void buildConfigMatchesInstalledApp() throws Exception {
    var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdInRResolves() throws Exception {
    var res = app.getResources();
    assertEquals("Lorvenor", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    for (Class<?> type : R.class.getClasses()) {
      for (Field id : type.getFields()) {
        // Fields are static, so getInt(null) reads each id; its type name must equal the nested
        // class name, such as string for R.string.
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id.getInt(null)));
        // Entry names may contain dots, which R field names carry as underscores, so an entry
        // Theme.App matches field Theme_App.
        assertEquals(id.getName(), res.getResourceEntryName(id.getInt(null)).replace('.', '_'));
      }
    }
  }
}
