/*
 * Abstract data binding base for a search layout with seven views and no variables, so the
 * constructor passes 0 observed fields to the superclass. The generated subclass supplies the
 * views. input and vp are second names for keywordInput and resultPager and point to the same
 * objects. Both inflate methods use inflateInternal with a null binding component; the short one
 * has no parent and no attachment.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zhy.view.flowlayout.TagFlowLayout;

import info.cd120.two.base.view.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final ImageView clearImage;
    public final TagFlowLayout historyTags;
    public final EditText keywordInput;
    public final LinearLayout historyLayout;
    public final LinearLayout resultLayout;
    public final TabLayout tabBar;
    public final ViewPager resultPager;

    /**
     * Alias of keywordInput, assigned from the same constructor argument.
     */
    public final android.widget.EditText input;
    /**
     * Alias of resultPager, assigned from the same constructor argument.
     */
    public final androidx.viewpager.widget.ViewPager vp;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View view, ImageView clearImage, TagFlowLayout historyTags, EditText keywordInput, LinearLayout historyLayout, LinearLayout resultLayout, TabLayout tabBar, ViewPager resultPager) {
        // 0 observed fields matches the subclass, whose onFieldChange never reports a change.
        super(bindingComponent, view, 0);
        this.clearImage = clearImage;
        this.historyTags = historyTags;
        this.keywordInput = keywordInput;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.tabBar = tabBar;
        this.resultPager = resultPager;
        this.input = keywordInput;
        this.vp = resultPager;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, 2131558472, container, attachToParent, null);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, 2131558472, null, false, null);
    }
}
