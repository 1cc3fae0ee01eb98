/*
 * Searches community users by a typed name and lists the matches; tapping a row opens DetailPsAo
 * for that user. The activity owns the result list, and the inner adapter reads that same list, so
 * setListUser refreshes it in place and then notifies the adapter. onCreate binds views and
 * attaches the presenter before setUp installs the layout manager and adapter. The presenter is
 * detached in onDestroy.
 */
package vps.smarteasy.ui.searchUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vps.smarteasy.R;
import vps.smarteasy.data.network.model.PostColectUserRespone;
import vps.smarteasy.ui.base.BaseActivity;
import vps.smarteasy.ui.detailpsao.DetailPsAo;

/**
 * Finds community users by name; a tap on a result opens that user's profile.
 */
public class SearchUser extends BaseActivity implements SearchUserMvpView {

    @Inject
    SearchUserViewMvpPresenter<SearchUserMvpView> mPresenter;

    @BindView(R.id.edtSearchUser)
    EditText edtSearchUser;
    @BindView(R.id.rcSearchUser)
    RecyclerView rcSearchUser;

    /**
     * Backing data for UserAdapter. It lives in the activity so the adapter rows and openProfile
     * work on the same entries.
     */
    private final List<PostColectUserRespone.Result> listUser = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        // Binding has to happen before setUp, which uses rcSearchUser.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        rcSearchUser.setLayoutManager(new LinearLayoutManager(this));
        rcSearchUser.setAdapter(new UserAdapter());
    }

    @OnClick(R.id.imgSearchUser)
    void onClickSearch() {
        String name = edtSearchUser.getText().toString().trim();
        // A blank or whitespace-only name does nothing at all: the keyboard stays open and no
        // request is made.
        if (!name.isEmpty()) {
            hideKeyboard();
            mPresenter.searchUser(name);
        }
    }

    @OnClick(R.id.imgBackSearchUser)
    void onClickBack() {
        finish();
    }

    @Override
    public void setListUser(List<PostColectUserRespone.Result> list) {
        // Clearing and refilling keeps the one list object that the adapter reads.
        listUser.clear();
        listUser.addAll(list);
        // getAdapter is never null here, because setUp installs UserAdapter in onCreate and a
        // search can only start after that.
        rcSearchUser.getAdapter().notifyDataSetChanged();
        // An empty result still clears the previous rows before the message shows.
        if (list.isEmpty()) {
            showMessage("Không tìm thấy người dùng");
        }
    }

    private void openProfile(PostColectUserRespone.Result user) {
        Intent intent = new Intent(this, DetailPsAo.class);
        // The profile screen gets the account under accget, the username, and a fixed period
        // string of 1d.
        intent.putExtra("accget", user.getAccount());
        intent.putExtra("username", user.getUsername());
        intent.putExtra("period", "1d");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    private class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_user, parent, false);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
            // holder caches nothing, so the name view is looked up by id on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row's Result is captured as a final local, so a tap opens the user shown at bind
            // time. A recycled row gets a new listener when it is bound again.
            final PostColectUserRespone.Result user = listUser.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txtNameSearchUser)).setText(user.getUsername());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProfile(user);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows listUser, so it changes only through setListUser.
            return listUser.size();
        }
    }
}
