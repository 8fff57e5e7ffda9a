/*
 * Checks through reflection that the R class compiled into the app agrees with the resource ids
 * the packaged resources report.
 */
package com.app.jrhb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /** Each resource that R names and the package holds has the number R gives it. */
    @Test
    public void packagedResourcesHaveTheNumbersOfR() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        // One nested class per resource type, such as layout or string, whose simple name is used
        // as the type when looking the resource up.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = res.getIdentifier(field.getName(), type.getSimpleName(), "com.app.jrhb.news");
                // getIdentifier returns 0 for a name the package does not hold, so such fields are
                // skipped rather than failed.
                if (id != 0) {
                    try {
                        assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null), id);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                    checked++;
                }
            }
        }
        // Guards against a lookup that silently matched nothing and so checked nothing.
        assertTrue("resources found: " + checked, checked > 100);
    }
}
