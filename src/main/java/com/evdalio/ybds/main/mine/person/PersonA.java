/*
 * Shows the master's profile: avatar, name, skill text and years. onCreate sets the layout,
 * creates a PersonP with this activity as its view, finds the four views and then calls
 * loadMaster. The loaded result arrives through showMaster.
 */
package com.evdalio.ybds.main.mine.person;

import com.evdalio.ybds.R;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.main.home.bean.MasterData;
import com.evdalio.ybds.view.CustomTitleLayout;

import app.util2.ImageUtils;

import mvp.Presenter;

import person.PersonPresenter;
import person.PersonTitleClickListener;

@Route(path = "/person/PersonA")
public class PersonA extends BaseActivity implements PersonC$View {

    public PersonPresenter presenter;

    @Override
    public void setPresenter(Presenter presenter) {
        this.presenter = (PersonPresenter) presenter;
    }

    public ImageView avatarView;
    public TextView nameView;
    public TextView skillView, yearsView;

    /**
     * Writes to the views found in onCreate, so it must not run before them, and a null data
     * throws. Years is shown with 年 appended, so a value of 5 becomes "5年".
     */
    @Override
    public void showMaster(MasterData data) {
        ImageUtils.loadImage(this, avatarView, data.getMaster_avatar(), R.drawable.img_person_avatar_def);
        nameView.setText(data.getName());
        skillView.setText(data.getBe_good_at());
        yearsView.setText(data.getYears() + "年");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        // Assigned directly; setPresenter is not used here.
        presenter = new PersonP(this);
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_name);
        skillView = findViewById(R.id.tv_skill);
        yearsView = findViewById(R.id.tv_years);
        CustomTitleLayout title = findViewById(R.id.ctl_title);
        title.setCustomClickLister(new PersonTitleClickListener(this));
        // Called last so the views that showMaster writes to are already assigned.
        presenter.loadMaster();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
