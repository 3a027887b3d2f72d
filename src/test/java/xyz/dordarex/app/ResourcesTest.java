/*
 * Verifies under Robolectric that the generated R class matches the packaged resources: each R
 * field maps back to its own type, entry name and package, sample values read back by id, AppTheme
 * resolves colorPrimary to the colour resource, and images and a raw file open.
 */
package xyz.dordarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRNamesItsResourceAtItsId() throws Exception {
    int count = 0;
    // Each nested class of R is one resource type, and its static int fields are ids, so
    // getInt(null) reads them without an instance.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots, which R field names write as underscores.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        assertEquals("xyz.dordarex.app", res.getResourcePackageName(id));
        count++;
      }
    }
    // Total fields across all types; adding or removing any resource changes it and fails here.
    assertEquals(197, count);
  }

  @Test
  public void valuesReadBackById() {
    assertEquals("App", res.getString(R.string.app_name));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));

    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.AppTheme, true);
    // Resolving the framework colorPrimary attribute through AppTheme must give the same colour as
    // R.color.colorPrimary; the default 0 would mean it is unresolved.
    TypedArray attrs = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(res.getColor(R.color.colorPrimary, null), attrs.getColor(0, 0));
    attrs.recycle();
  }

  @Test
  public void imagesLoadAndRawFilesOpen() throws Exception {
    assertNotNull(res.getDrawable(R.drawable.splashscreen, null));
    assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
    try (InputStream in = res.openRawResource(
        R.raw.node_modules_htmlparser2withoutnodenative_node_modules_domserializer_node_modules_entities_lib_maps_decode)) {
      // An immediate -1 means this raw file is empty.
      assertEquals(-1, in.read());
    }
  }
}
