/*
 * Profile screen for a virtual trader. setUp reads the intent extras, hides the friend button on
 * one's own profile, places the chart and trade-history fragments, and asks the presenter for the
 * relation status and the trader's posts. The presenter answers through
 * setPostColectAccountTradingViewStatus and setUpListComment, and updateDetailPsAoMain passes a
 * status to the same drawing code. Each friend action (add, accept or remove) ends in a callback
 * that requests the status again, and that refresh rewires the friend button for the new relation.
 * Adding a friend first requires accepting the community rules once, through showDialogRule and
 * permitSussess.
 */
package vps.smarteasy.ui.detailpsao;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PostColectAccountTradingViewStatusRespone;
import vps.smarteasy.data.network.model.PostColectCommentByUserRespone;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.detailpsao.detail_comment.DetatilCommentActivity;
import vps.smarteasy.ui.detailpsao.detail_price_ckao.HistoryTradeAo;
import vps.smarteasy.ui.detailpsao.detailchartpsao.ChartFragmentPsAo;
import vps.smarteasy.ui.searchUser.SearchUser;
import vps.smarteasy.utils.SymmetricAlgorithmAES;
import vps.smarteasy.utils.UtilsKotlinKt;

/**
 * A virtual trader's profile: figures, NAV chart, trade history and posts, with the friend
 * action. Opened with the trader's account ("accget"), name ("username"), the period of the
 * figures ("period") and the ranking it came from ("type").
 */
public class DetailPsAo extends BaseActivity implements DetailPsAoMvpView, DetailPsAoMainInterface {

    @Inject
    DetailPsAoPresenter<DetailPsAoMvpView> mPresenter;

    @BindView(R.id.imageView25)
    ImageButton viewSearch;
    @BindView(R.id.view18)
    TextView txtToolBarName;
    @BindView(R.id.textView78)
    TextView txtBanBeCount;
    @BindView(R.id.textView80)
    TextView txtTheoDoiCount;
    @BindView(R.id.cimg_avatar)
    ImageView cimg_avatar;

    Button btnFriend;
    TextView txtPostCount;
    LinearLayout lnPosts;

    /**
     * Defaults used when an extra is missing: an empty account, name and type, and a period of 1d.
     */
    String accget = "";
    String username = "";
    String period = "1d";
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_ps_ao);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // A missing extra keeps the field's default instead of setting it to null.
        if (getIntent().getStringExtra("accget") != null) accget = getIntent().getStringExtra("accget");
        if (getIntent().getStringExtra("username") != null) username = getIntent().getStringExtra("username");
        if (getIntent().getStringExtra("period") != null) period = getIntent().getStringExtra("period");
        if (getIntent().getStringExtra("type") != null) type = getIntent().getStringExtra("type");
        // These three views have no binding annotation and are looked up here, so they can be used
        // only after setUp.
        btnFriend = findViewById(R.id.btnFriendPsAo);
        txtPostCount = findViewById(R.id.txtPostCountPsAo);
        lnPosts = findViewById(R.id.lnPostsPsAo);

        txtToolBarName.setText(username);
        findViewById(R.id.imgBackPsAo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DetailPsAo.this, SearchUser.class));
            }
        });
        // No friend action on one's own profile.
        if (username.equals(mPresenter.getUserAo())) {
            btnFriend.setVisibility(View.GONE);
        }

        // Both fragments are placed in one transaction; the chart fragment receives accget twice,
        // the period and type, and this activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameChartPsAo, new ChartFragmentPsAo(accget, username, accget, period, type, this))
                .replace(R.id.frameHistoryPsAo, new HistoryTradeAo(accget))
                .commit();
        showLoading();
        mPresenter.postColectAccountTradingViewStatusRespone(accget);
        mPresenter.loadListComment(username);
    }

    @Override
    public void updateDetailPsAoMain(PostColectAccountTradingViewStatusRespone postColectAccountTradingViewStatusRespone) {
        setPostColectAccountTradingViewStatus(postColectAccountTradingViewStatusRespone);
    }

    /**
     * Friend and follower counts, the avatar, and the friend button for the relation the server
     * reports.
     */
    @Override
    public void setPostColectAccountTradingViewStatus(final PostColectAccountTradingViewStatusRespone respone) {
        // A null response changes nothing, and each count is set only when present, so a missing
        // count keeps its old text.
        if (respone == null) return;
        if (respone.getTotalfriendcount() != null) txtBanBeCount.setText(String.valueOf(respone.getTotalfriendcount()));
        if (respone.getTotalfollowcount() != null) txtTheoDoiCount.setText(String.valueOf(respone.getTotalfollowcount()));
        try {
            // The avatar comes from the first result entry; an empty or missing list is caught
            // silently, and the old image stays.
            String avatar = respone.getResult().get(0).getImgavatar();
            if (avatar != null) UtilsKotlinKt.GlideLoadImagAvatar(this, cimg_avatar, avatar);
        } catch (Exception e) {
        }
        // The branches are checked in order, so the friend flag wins over both pending flags;
        // Boolean.TRUE.equals treats a null flag as false.
        if (Boolean.TRUE.equals(respone.getIsfriend())) {
            btnFriend.setEnabled(true);
            btnFriend.setText("Hủy kết bạn");
            btnFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mPresenter.postRemoveFriend(username);
                }
            });
        } else if (Boolean.TRUE.equals(respone.getIsfriendPendingaccept())) {
            // A pending-accept flag turns the button into the accept action.
            btnFriend.setEnabled(true);
            btnFriend.setText("Chấp nhận kết bạn");
            btnFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.postAcceptFriend(username);
                }
            });
        } else if (Boolean.TRUE.equals(respone.getIsfriendPendingrequest())) {
            // A pending request disables the button, and a disabled button fires no listener left
            // from an earlier state.
            btnFriend.setText("Đã gửi lời mời");
            btnFriend.setEnabled(false);
        } else {
            // The default branch re-enables the button in case an earlier pending state had
            // disabled it, then wires the friend request.
            btnFriend.setEnabled(true);
            btnFriend.setText("Kết bạn");
            btnFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Friends are part of the community, whose rules must be accepted first.
                    if (UtilsKotlinKt.isCommunityTab() == 1) {
                        mPresenter.addFriend(username);
                    } else {
                        showDialogRule();
                    }
                }
            });
        }
    }

    private void showDialogRule() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_rule);
        dialog.findViewById(R.id.btnAgreeRule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing without ticking the box only shows a message and keeps the dialog open.
                if (((CheckBox) dialog.findViewById(R.id.checkboxRule)).isChecked()) {
                    // The account is the stored user with the virtual-account suffix "8".
                    String user = SymmetricAlgorithmAES.decryptString(
                            getSharedPreferences("vpbs_pref", Context.MODE_PRIVATE).getString("USER", "")) + "8";
                    showLoading();
                    // The dialog closes right after the permit request is sent; permitSussess then
                    // records the permission and sends the friend request.
                    mPresenter.postUpdateSocialPermit(user);
                    dialog.dismiss();
                } else {
                    showMessage("Xin vui lòng đồng ý với điều khoản dịch vụ!");
                }
            }
        });
        dialog.findViewById(R.id.btnRefuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The trader's posts, newest first as the server sends them; a tap opens the post with its
     * comments.
     */
    @Override
    public void setUpListComment(PostColectCommentByUserRespone postColectCommentByUserRespone) {
        // The posts are rebuilt from scratch; a null response or a null result list shows a count
        // of zero and no rows.
        lnPosts.removeAllViews();
        if (postColectCommentByUserRespone == null || postColectCommentByUserRespone.getResult() == null) {
            txtPostCount.setText("0 bài viết");
            return;
        }
        txtPostCount.setText(postColectCommentByUserRespone.getResult().size() + " bài viết");
        for (final PostColectCommentByUserRespone.Result item : postColectCommentByUserRespone.getResult()) {
            TextView txtPost = new TextView(this);
            txtPost.setTextColor(getResources().getColor(R.color.white));
            txtPost.setPadding(0, 16, 0, 16);
            txtPost.setText(item.getData());
            txtPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DetailPsAo.this, DetatilCommentActivity.class);
                    // DetatilCommentActivity parses this JSON as a ResultGroup, so only fields
                    // whose JSON names match between the two types carry over.
                    intent.putExtra("itemNewFeed", new Gson().toJson(item));
                    startActivity(intent);
                }
            });
            lnPosts.addView(txtPost);
        }
    }

    @Override
    public void addFriendSusses() {
        showMessage("Đã gửi lời mời kết bạn");
        // Each friend action ends by asking for the status again, and that redraws the button for
        // the new relation.
        mPresenter.postColectAccountTradingViewStatusRespone(accget);
    }

    @Override
    public void acceptFriendSusses() {
        mPresenter.postColectAccountTradingViewStatusRespone(accget);
    }

    @Override
    public void removeFrienSussess() {
        mPresenter.postColectAccountTradingViewStatusRespone(accget);
    }

    @Override
    public void permitSussess() {
        // Records that the rules were accepted, so later adds skip the dialog, and then sends the
        // friend request that was waiting on it.
        UtilsKotlinKt.setCommunityTab(1);
        mPresenter.addFriend(username);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
