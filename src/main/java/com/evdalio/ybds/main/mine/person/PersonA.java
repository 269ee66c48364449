package com.evdalio.ybds.main.mine.person;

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

/**
 * Navigation reaches this page by this route string.
 */
@Route(path = "/person/PersonA")
public class PersonA extends BaseActivity implements PersonC$View {

    public PersonPresenter presenter;

    @Override
    public void setPresenter(Presenter presenter) {
        // Cast throws ClassCastException for any presenter that is not a PersonPresenter.
        this.presenter = (PersonPresenter) presenter;
    }

    public ImageView avatarView;
    public TextView nameView;
    public TextView skillView, yearsView;

    @Override
    public void showMaster(MasterData data) {
        ImageUtils.loadImage(this, avatarView, data.getMaster_avatar(), 2131231129);
        nameView.setText(data.getName());
        skillView.setText(data.getBe_good_at());
        yearsView.setText(data.getYears() + "年");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492924);
        presenter = new PersonP(this);
        avatarView = findViewById(2131297018);
        nameView = findViewById(2131297773);
        skillView = findViewById(2131297736);
        yearsView = findViewById(2131297812);
        CustomTitleLayout title = findViewById(2131296643);
        title.setCustomClickLister(new PersonTitleClickListener(this));
        // Called last so all four views are found before the result fills them.
        presenter.loadMaster();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
