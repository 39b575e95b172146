/*
 * Inflates each file under src/main/res/layout into a themed FrameLayout parent, and finds its
 * R.layout id by reflection on the file name. Failures are collected so that one run reports every
 * broken layout.
 */
package com.solviza.www.car.owner.res;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solviza.www.car.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout of the app's own inflates: each view it names exists with a (Context, AttributeSet) constructor. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes in the layouts resolve as
        // they do in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        // The path is relative, so the test depends on running from the module directory. If the
        // folder is missing, list() returns null and the loop throws NullPointerException.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A file with no matching R.layout field makes getField throw the checked
                // NoSuchFieldException. That exception is not caught here, so it fails the whole
                // test, while only RuntimeExceptions are collected.
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // Comparing against an empty list prints every collected failure in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
