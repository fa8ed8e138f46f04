/*
 * Checks the generated data-binding classes under Robolectric. One test walks every field of
 * R.layout, keeps the layouts that DataBinderMapperImpl maps back to their own id, and inflates
 * each one, checking its class name and that rebinding its root returns the same object. The other
 * test shows that RowTagBinding applies a TagMasterModel only after the main looper runs. Both
 * inflate through one LayoutInflater themed with AppTheme.
 */
package com.pelvelin.simpleflashcards.databinding;

import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DataBinderMapperImpl;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Themed with AppTheme, so layouts inflate against the app's theme instead of the bare
     * application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws IllegalAccessException {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            // The mapper key is "layout/" + name + "_0"; for a field named row_tag that is
            // layout/row_tag_0. A layout is tested only when the key resolves to its own id, so
            // layouts with no binding are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) continue;
            // Inflated against a throwaway FrameLayout parent without attaching, so layout params
            // resolve but nothing is added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(inflater.getContext()), false);
            assertNotNull(name, binding);
            // The generated class must be the camel-cased layout name plus BindingImpl; row_tag
            // gives RowTagBindingImpl.
            assertEquals(name, camelCase(name) + "BindingImpl", binding.getClass().getSimpleName());
            // bind on the root must hand back the existing binding, not a new one.
            assertSame(name, binding, DataBindingUtil.bind(binding.getRoot()));
            mapped++;
        }
        // Pins the number of mapped layouts; adding or dropping a binding layout changes it.
        assertEquals(87, mapped);
    }

    @Test
    public void rowTagShowsItsModelAfterTheMainLooperRuns() {
        RowTagBinding binding = RowTagBinding.inflate(inflater);
        TagMasterModel tag = new TagMasterModel("t1", "Verbs", "#F44336");
        tag.setOptionVisible(true);
        binding.setData(tag);
        // setData alone changes nothing yet: the text stays empty until the pending binding runs
        // on the main looper.
        assertEquals("", binding.txtTag.getText().toString());

        idle();
        assertEquals("Verbs", binding.txtTag.getText().toString());
        assertEquals(View.VISIBLE, binding.tagOption.getVisibility());

        // The same model object is set again after the change, and the visibility follows only
        // once the looper runs again.
        tag.setOptionVisible(false);
        binding.setData(tag);
        idle();
        assertEquals(View.GONE, binding.tagOption.getVisibility());
    }

    /**
     * Splits on underscores and upper-cases the first letter of each part; an empty part from a
     * leading or doubled underscore would make charAt(0) throw.
     */
    private static String camelCase(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
