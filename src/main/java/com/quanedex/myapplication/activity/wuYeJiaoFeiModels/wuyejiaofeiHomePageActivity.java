/*
 * Hosts the property payment screen: a ViewPager with three fragments and three tab labels above
 * it. Tapping a label moves the pager, and swiping fires onPageSelected; both paths gray all
 * labels with resetTabColors and then color the current page's label. Tab indices 0, 1 and 2 must
 * therefore match the order in which fragments are added to mFragmentList. The toolbar back image
 * closes the activity, and the header shows the stored project name and room code when a room id
 * is stored.
 */
package com.quanedex.myapplication.activity.wuYeJiaoFeiModels;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanedex.myapplication.R;
import com.quanedex.myapplication.Utils.SPUtil;
import com.quanedex.myapplication.Utils.StatusBarUtil;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment.YijieSuanPageFragment;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment.jieSuanZhongPageFragment;
import com.quanedex.myapplication.activity.wuYeJiaoFeiModels.Fragment.weiJiaoFeiPageFragment;

import java.util.ArrayList;
import java.util.List;

public class wuyejiaofeiHomePageActivity extends FragmentActivity {


    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.toolbar_left_view)
    View toolbarLeftView;
    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_left_tv)
    TextView toolbarLeftTv;
    @BindView(R.id.toolbar_center_tv)
    TextView toolbarCenterTv;
    @BindView(R.id.toolbar_center_img)
    ImageView toolbarCenterImg;
    @BindView(R.id.toolbar_right_img2)
    ImageView toolbarRightImg2;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.toolbar_right_view)
    View toolbarRightView;
    @BindView(R.id.tv_bangdingfangchang)
    TextView tvBangdingfangchang;
    @BindView(R.id.tv_weijiaofei)
    TextView tvWeijiaofei;
    @BindView(R.id.tv_jiesuanzhong)
    TextView tvJiesuanzhong;
    @BindView(R.id.tv_yijiaofei)
    TextView tvYijiaofei;
    /**
     * Pages in tab order. The pager adapter reads this same list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuyejiaofei_home_page);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // With no stored room id, tvBangdingfangchang keeps the text set in the layout.
        if (SPUtil.getroomId(wuyejiaofeiHomePageActivity.this).length() != 0) {
            tvBangdingfangchang.setText(SPUtil.getitemName(wuyejiaofeiHomePageActivity.this) + SPUtil.getroomCode(wuyejiaofeiHomePageActivity.this));
        }
        StatusBarUtil.setImmersiveStatusBar(this,true);
        toolbarCenterTv.setText("物业缴费");
        //初始化List数据
        mFragmentList.add(new weiJiaoFeiPageFragment());
        mFragmentList.add(new jieSuanZhongPageFragment());
        mFragmentList.add(new YijieSuanPageFragment());
        // Set here because the pager starts on page 0 before the page listener is attached, so
        // onPageSelected does not fire for the first page.
        tvWeijiaofei.setTextColor(getResources().getColor(R.color.chengse));
        initViewPager();
        initClick();
    }

    private void initClick() {
        tvWeijiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the page here also fires onPageSelected, which applies the same colors,
                // so both places have to agree.
                vpFragment.setCurrentItem(0);
                resetTabColors();
                tvWeijiaofei.setTextColor(wuyejiaofeiHomePageActivity.this.getResources().getColor(R.color.chengse));
            }
        });
        tvJiesuanzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpFragment.setCurrentItem(1);
                resetTabColors();
                tvJiesuanzhong.setTextColor(wuyejiaofeiHomePageActivity.this.getResources().getColor(R.color.chengse));
            }
        });
        tvYijiaofei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpFragment.setCurrentItem(2);
                resetTabColors();
                tvYijiaofei.setTextColor(wuyejiaofeiHomePageActivity.this.getResources().getColor(R.color.chengse));
            }
        });

        toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wuyejiaofeiHomePageActivity.this.finish();
            }
        });
    }

    /**
     * Grays every label. Callers then highlight the selected one.
     */
    private void resetTabColors() {
        tvWeijiaofei.setTextColor(getResources().getColor(R.color.gray_two));
        tvJiesuanzhong.setTextColor(getResources().getColor(R.color.gray_two));
        tvYijiaofei.setTextColor(getResources().getColor(R.color.gray_two));
    }

    private void initViewPager() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        myFragmentPagerAdapter fragmentPagerAdapter = new myFragmentPagerAdapter(fragmentManager, mFragmentList);
        vpFragment.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current one alive, so from the middle tab all three
        // fragments stay created.
        vpFragment.setOffscreenPageLimit(1);
        vpFragment.setCurrentItem(0);
        // Only onPageSelected does any work; scroll progress and scroll state changes are ignored.
        vpFragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        resetTabColors();
                        tvWeijiaofei.setTextColor(wuyejiaofeiHomePageActivity.this.getResources().getColor(R.color.chengse));
                        break;
                    case 1:
                        resetTabColors();
                        tvJiesuanzhong.setTextColor(wuyejiaofeiHomePageActivity.this.getResources().getColor(R.color.chengse));
                        break;
                    case 2:
                        resetTabColors();
                        tvYijiaofei.setTextColor(wuyejiaofeiHomePageActivity.this.getResources().getColor(R.color.chengse));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Serves fragments straight from the list it is given, so its count and order are those of
     * mFragmentList.
     */
    class myFragmentPagerAdapter extends FragmentPagerAdapter {
        private FragmentManager fragmentManager;
        private List<Fragment> listfragment;

        public myFragmentPagerAdapter(FragmentManager fm, List<Fragment> listfragment) {
            super(fm);
            this.fragmentManager = fm;
            this.listfragment = listfragment;
        }

        @Override
        public Fragment getItem(int position) {
            return listfragment.get(position);
        }

        @Override
        public int getCount() {
            return listfragment.size();
        }

        /**
         * POSITION_NONE tells the ViewPager, on each notifyDataSetChanged, that no page kept its
         * position, so every page is rebuilt.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Titles are empty because the visible labels are the separate text views.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

}
