/*
 * Shows a swipeable full-screen gallery of images whose URIs arrive in the launching Intent,
 * starting at a given index. initViews turns each URI into a PhotoFragment that carries the URI in
 * its arguments under the same IMAGE_URI key. It hands these fragments to PhotoPagerAdapter and
 * listens for page changes to keep the "n / total" title current. The activity registers itself
 * with AppManager during view setup and is removed through AppManager in onDestroy.
 */
package com.solviza.www.car.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.PhotoPagerAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.fragment.PhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoFullscreenActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    ViewPager viewpager;
    LinearLayout titleContainer;
    ImageView back;
    TextView title;
    private PhotoPagerAdapter mPagerAdapter;
    List listfragment;

    /**
     * Starts true because the title bar begins visible, so the first showTitle() call hides it and
     * the next shows it again.
     */
    private boolean showTitle = true;

    /**
     * These keys name the Intent extras and also the argument key each PhotoFragment is given.
     */
    public static final String IMAGE_URI = "image_uri";
    public static final String IMAGE_INDEX = "image_index";

    public void showTitle() {
        showTitle = !showTitle;
        titleContainer.setVisibility(showTitle?View.VISIBLE:View.GONE);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_photo_fullscreen;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(this);
        setStatusBar();
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        titleContainer = (LinearLayout) findViewById(R.id.title_container);
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);

        back.setOnClickListener(this);
        Intent intent = getIntent();
        ArrayList<String> strings = intent.getStringArrayListExtra(IMAGE_URI);
        // Defaults to 0, the first image, when the caller passes no index.
        int currentIndex= intent.getIntExtra(IMAGE_INDEX, 0);
        //ViewPager的适配器
        listfragment = new ArrayList<>();
        for (String aString : strings) {
            PhotoFragment photoFragment = new PhotoFragment();
            Bundle bundle = new Bundle();
            bundle.putString(IMAGE_URI, aString);
            photoFragment.setArguments(bundle);
            listfragment.add(photoFragment);
        }
        // The int addition runs before string concatenation. For example, index 2 of 5 images
        // gives "3 / 5".
        title.setText(currentIndex + 1+" / "+listfragment.size());
        mPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), listfragment);
        viewpager.setAdapter(mPagerAdapter);
        // This comes after setAdapter because a ViewPager without an adapter ignores
        // setCurrentItem.
        viewpager.setCurrentItem(currentIndex);
        // The listener is added after the initial jump, so that jump does not call onPageSelected.
        // That is why the title was set by hand above.
        viewpager.addOnPageChangeListener(this);

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the same +1 formula keeps the counter one-based.
        title.setText(position + 1+" / "+listfragment.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
