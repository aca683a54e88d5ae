/*
 * Checks generated view binding classes. The first test lists every *Binding class file beside
 * ActivityMainBinding, calls each static inflate(LayoutInflater) under AppTheme and collects
 * failures instead of stopping. The second checks that the popup factories inflate the binding
 * class they are given, whether the owner is an activity or a fragment whose own type argument
 * names a different binding.
 */
package com.velviria.miao.constellation.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;
import com.dylanc.viewbinding.PopupWindowActivityFactory;
import com.dylanc.viewbinding.PopupWindowFragmentFactory;
import com.velviria.miao.constellation.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every binding class through its own inflate() under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts that resolve theme attributes need AppTheme, so the inflater uses a
        // ContextThemeWrapper rather than the bare application.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Finding the directory through a class resource works only while classes are loose files
        // on disk, not packed in a jar.
        File dir = new File(getClass().getResource("ActivityMainBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Nested classes such as X$Y.class don't end this way and are skipped along with all
            // other classes.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            count++;
            try {
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = binding.getRoot();
                assertNotNull(root);
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // The joined failure list is the assertion message, so each broken layout is named.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Pins the count at 50, so adding or removing a binding fails here until the number
        // changes.
        assertEquals(50, count);
    }

    /**
     * Empty owner types whose type argument, ActivityMainBinding, differs from the popup's
     * binding, so a factory reading the owner's generic type would inflate the wrong class.
     */
    public static class Host<VB> extends FragmentActivity {}
    public static class MainHost extends Host<ActivityMainBinding> {}
    public static class Page<VB> extends Fragment {}
    public static class MainPage extends Page<ActivityMainBinding> {}

    @Test
    public void popupInflatesItsOwnBindingNotTheHosts() {
        MainHost host = Robolectric.buildActivity(MainHost.class).setup().get();
        MainPage page = new MainPage();
        host.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        MeLabelItemBinding[] bound = new MeLabelItemBinding[2];
        // The block captures the binding it received so its root can be compared with the popup's
        // content view.
        PopupWindow fromHost = new PopupWindowActivityFactory<MeLabelItemBinding>(host, b -> {
            bound[0] = b;
            return Unit.INSTANCE;
        }, 100, 100, false, MeLabelItemBinding.class).invoke();
        PopupWindow fromPage = new PopupWindowFragmentFactory<MeLabelItemBinding>(page, b -> {
            bound[1] = b;
            return Unit.INSTANCE;
        }, 100, 100, false, MeLabelItemBinding.class).invoke();
        // assertSame requires the popup to show exactly the inflated root, not a second inflation.
        assertSame(bound[0].getRoot(), fromHost.getContentView());
        assertSame(bound[1].getRoot(), fromPage.getContentView());
    }
}
