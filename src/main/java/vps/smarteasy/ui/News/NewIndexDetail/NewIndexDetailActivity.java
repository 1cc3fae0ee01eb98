/*
 * Shows one news item whose fields are read from the shared Common singleton, with the tab name
 * from the intent as the toolbar text. onCreate binds the views, injects and attaches the
 * presenter, then fills everything in setUp. The presenter is only attached on create and detached
 * on destroy and does no work for this screen.
 */
package vps.smarteasy.ui.News.NewIndexDetail;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.utils.Common;

/**
 * Reads one news item. The list adapters put the item's fields in Common before starting this
 * screen, and its tab name in the "title" extra.
 */
public class NewIndexDetailActivity extends BaseActivity implements NewIndexDetailMvpView {

    @Inject
    NewIndexDetailMvpPresenter<NewIndexDetailMvpView> mPresenter;

    @BindView(R.id.txtToolbarNewDetail)
    TextView txtToolbar;
    @BindView(R.id.txtTitleNewDetail)
    TextView txtTitle;
    @BindView(R.id.txtDateNewDetail)
    TextView txtDate;
    @BindView(R.id.imgNewDetail)
    ImageView imgNew;
    @BindView(R.id.txtBodyNewDetail)
    TextView txtBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_index_detail);
        // Views must be bound before setUp runs, because setUp writes to every bound field; the
        // unbinder is passed to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // When the extra is missing, the layout's own toolbar text stays.
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            txtToolbar.setText(title);
        }
        Common common = Common.getInstance();
        txtTitle.setText(common.getTitleNotifi());
        txtDate.setText(common.getDateNotifi());
        // The full text is HTML when present; otherwise the short body is shown.
        if (common.getBodyDetailNotifi() != null && !common.getBodyDetailNotifi().isEmpty()) {
            // Html.fromHtml turns the markup into styled text; an empty detail string falls
            // through to the plain short body.
            txtBody.setText(Html.fromHtml(common.getBodyDetailNotifi()));
        } else if (common.getBodyNotifi() != null) {
            txtBody.setText(common.getBodyNotifi());
        }
        // With no image URL the view is left as the layout sets it.
        if (common.getImgNotifi() != null && !common.getImgNotifi().isEmpty()) {
            Glide.with(this).load(common.getImgNotifi()).into(imgNew);
        }
    }

    @OnClick(R.id.imgBackNewDetail)
    void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the presenter from holding this view once the activity is destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
