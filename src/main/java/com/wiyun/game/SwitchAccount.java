/*
 * Shows the user's bound accounts as a clickable list and lets them log in as one of them, open
 * the screen for another bound account, start a new login, or cancel. loadBoundAccounts seeds the
 * list from the "bound_users" intent extra. startAccountCheck calls ApiClient.listBoundUsers and
 * keeps the returned request id, so onAccountEvent appends only the type-3 results that carry that
 * id. Tapping a row calls ApiClient.login; a successful type-6 event sets accountsReady, and only
 * after that does a type-19 event post SwitchAccountLoginFinished. All UI changes from events go
 * through runOnUiThread with small helper runnables.
 */
package com.wiyun.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wiyun.game.event.Event;
import com.wiyun.game.model.payload.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccount extends SingleListActivity {
    /**
     * The only row type this list produces: getItemType returns it, getView throws on any other
     * tag, and each ViewHolder stores it so a recycled row is reused only when it was built for
     * this type.
     */
    private static final int TAG = 13;
    /**
     * Created in loadBoundAccounts, seeded from the intent, then appended with server results; the
     * methods here that read it assume loadBoundAccounts has already run.
     */
    private List accounts;
    ViewGroup mainPanel;
    View progressPanel;
    private TextView progressHint;
    /**
     * Id of the latest listBoundUsers call; type-3 account events with any other id are ignored.
     */
    private long requestId;
    /**
     * Set only by a successful type-6 login event; until then type-19 events are ignored.
     */
    private boolean accountsReady;
    /**
     * Set when the back key goes down in the forced, empty-list case and cleared on key up, so one
     * press causes one exit.
     */
    private boolean backPending;
    boolean enableForce;
    boolean noGuest;
    boolean promptBinding;

    public SwitchAccount() {
    }

    private Object getAccount(final int position) {
        return this.accounts.get(position);
    }

    @Override
    protected final View getView(final int tag, final int position, final View convertView) {
        switch (tag) {
        case TAG:
            final UserProfile account = ((UserProfile) this.getAccount(position));
            View answer;
            // A fresh row is inflated when there is nothing to recycle or the recycled row's
            // holder type is not TAG; otherwise its cached views are rebound below.
            if ((convertView == null) ||
                    (((ViewHolder) convertView.getTag()).type != TAG)) {
                answer =
                        LayoutInflater.from(this).inflate(ResourceLookup.layout("wy_list_item_account"), null);
                final ViewHolder holder = new ViewHolder();
                holder.type = TAG;
                holder.title = (TextView) answer.findViewById(ResourceLookup.id("wy_tv_name"));
                holder.hint = (TextView) answer.findViewById(ResourceLookup.id("wy_tv_hint"));
                holder.detail = (TextView) answer.findViewById(ResourceLookup.id("wy_tv_honor"));
                holder.image = (ImageView) answer.findViewById(ResourceLookup.id("wy_iv_portrait"));
                answer.setTag(holder);
            } else {
                answer = convertView;
            }

            final ViewHolder holder = (ViewHolder) answer.getTag();
            holder.title.setText(account.getName());
            // An empty last-app name hides the hint line, so rows of accounts that have never
            // played show only name, honor and avatar.
            if (TextUtils.isEmpty(account.getLastAppName())) {
                holder.hint.setVisibility(View.GONE);
            } else {
                // a recycled row may have hidden the hint
                holder.hint.setVisibility(View.VISIBLE);
                holder.hint.setText(String.format(
                                 ResourceLookup.getString("wy_label_last_played_x"), account.getLastAppName()));
            }

            holder.detail.setText(String.valueOf(account.getHonor()));
            // The avatar key is built from the "p_" prefix and the account id, the same key
            // UserMap gives its markers.
            holder.image.setImageBitmap(AppUtils.loadAvatar(imageCache, false,
                                AppUtils.buildKey("p_", account.getId()), account.getAvatarUrl(),
                                account.isFemale()));
            return answer;

        default:
            throw new IllegalArgumentException("unknown tag");
        }
    }

    @Override
    protected final void readExtras(final Intent intent) {
        super.readExtras(intent);
        this.enableForce = intent.getBooleanExtra("enable_force", false);
        this.noGuest = intent.getBooleanExtra("no_guest", false);
        this.promptBinding = intent.getBooleanExtra("prompt_binding", false);
    }

    @Override
    public void onEvent(final Event e) {
        switch (e.type) {
        case 19:
            // Type 19 closes this flow only after a login started here has succeeded.
            if (this.accountsReady) {
                this.runOnUiThread(new SwitchAccountLoginFinished(this));
            }
            break;

        }
    }

    @Override
    protected final int getLayoutId() {
        return ResourceLookup.layout("wy_activity_switch_account");
    }

    @Override
    public void onAccountEvent(final Event e) {
        switch (e.type) {
        case 3:
            // Replies to other requests, such as an earlier check, are skipped.
            if (e.requestId != this.requestId) {
                break;
            }
            if (e.failed) {
                this.runOnUiThread(new SwitchAccountListError(this, e));
            } else {
                // A String payload is handed to SwitchAccountListMessage instead of being added;
                // any other payload is treated as a List of accounts.
                if (e.data instanceof String) {
                    this.runOnUiThread(new SwitchAccountListMessage(this));
                } else {
                    final List list = (List) e.data;
                    // Appends rather than replaces, so accounts from the intent stay ahead of
                    // server results; duplicates are not filtered.
                    this.accounts.addAll(list);
                    this.runOnUiThread(new SwitchAccountListLoaded(this));
                }
            }
            break;

        case 6:
            if (e.failed) {
                this.runOnUiThread(new SwitchAccountLoginError(this, e));
            } else {
                this.accountsReady = true;
            }
            // The login event is marked as not propagating on both success and failure.
            e.propagate = false;
            break;

        }
    }

    @Override
    protected final void startAccountCheck() {
        // The panel is disabled and progress is shown before the request goes out; the reply
        // arrives later through onAccountEvent.
        AppUtils.disableViews(this.mainPanel);
        this.progressPanel.setVisibility(View.VISIBLE);
        this.progressHint.setText(ResourceLookup.stringRes("wy_progress_checking_account"));
        this.requestId = ApiClient.listBoundUsers();
    }

    @Override
    protected final int getAccountCount() {
        return this.accounts.size();
    }

    @Override
    protected final int getItemType() {
        return TAG;
    }

    @Override
    protected final boolean isItemClickable() {
        return true;
    }

    @Override
    protected final boolean isListEmpty() {
        return this.accounts.isEmpty();
    }

    @Override
    protected final boolean hasHeader() {
        return false;
    }

    @Override
    protected final boolean hasFooter() {
        return true;
    }

    @Override
    protected final void bindButtons() {
        ((Button) this.findViewById(ResourceLookup.id("wy_b_use_bound_account")))
        .setOnClickListener(this);
        ((Button) this.findViewById(ResourceLookup.id("wy_b_cancel")))
        .setOnClickListener(this);
        ((Button) this.findViewById(ResourceLookup.id("wy_b_new_account")))
        .setOnClickListener(this);
    }

    @Override
    protected final void loadBoundAccounts() {
        super.loadBoundAccounts();
        // A new list on every call; a missing or empty "bound_users" extra leaves it empty, which
        // enables the forced-back handling in onKeyDown.
        this.accounts = new ArrayList();
        final ArrayList users = this.getIntent().getParcelableArrayListExtra("bound_users");
        if ((users != null) && !users.isEmpty()) {
            this.accounts.addAll(users);
        }
    }

    @Override
    protected final void bindViews() {
        super.bindViews();
        this.mainPanel = (ViewGroup) this.findViewById(ResourceLookup.id("wy_ll_main_panel"));
        this.progressPanel = this.findViewById(ResourceLookup.id("wy_ll_progress_panel"));
        this.progressHint = (TextView) this.findViewById(ResourceLookup.id("wy_tv_progress_hint"));
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // Each button branch starts its next screen and then finishes this one; cancel notifies
        // WiGame first.
        if (id == ResourceLookup.id("wy_b_use_bound_account")) {
            final Intent intent = new Intent(this, UseAnotherAccount.class);
            intent.putExtra("from_login", false);
            intent.putExtra("prompt_binding", this.promptBinding);
            this.startActivity(intent);
            this.finish();
        } else if (id == ResourceLookup.id("wy_b_cancel")) {
            WiGame.onLoginCancelled();
            this.finish();
        } else if (id == ResourceLookup.id("wy_b_new_account")) {
            final Intent intent = new Intent(this, Login.class);
            intent.putExtra("prompt_binding", this.promptBinding);
            intent.putExtra("no_guest", this.noGuest);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean answer = true;
        // Back is intercepted only when there are no accounts and enable_force was set; requiring
        // repeat count 0 keeps a held key from re-arming it.
        if (this.accounts.isEmpty() && this.enableForce && (keyCode == KeyEvent.KEYCODE_BACK) &&
                (event.getRepeatCount() == 0)) {
            this.backPending = true;
        } else {
            answer = super.onKeyDown(keyCode, event);
        }
        return answer;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        boolean answer = true;
        // Completes only if the matching key-down was intercepted here: it reports a cancelled
        // login, finishes, and then reports the forced login as aborted.
        if (this.accounts.isEmpty() && this.enableForce && (keyCode == KeyEvent.KEYCODE_BACK) &&
                this.backPending) {
            this.backPending = false;
            WiGame.onLoginCancelled();
            this.finish();
            WiGame.onForcedLoginAborted();
        } else {
            answer = super.onKeyUp(keyCode, event);
        }
        return answer;
    }

    @Override
    protected void onListItemClick(final ListView l, final View v, final int position, final long id) {
        // Uses the same disable-and-progress pattern as startAccountCheck; the outcome arrives as
        // a type-6 event.
        AppUtils.disableViews(this.mainPanel);
        this.progressPanel.setVisibility(View.VISIBLE);
        this.progressHint.setText(ResourceLookup.stringRes("wy_progress_logging_in"));
        ApiClient.login(((UserProfile)
                                         this.getAccount(position)).getId());
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads the SNS providers only when WiGame has none yet; UseAnotherAccount builds its
        // provider buttons from the same WiGame.snsProviders list.
        if ((WiGame.snsProviders == null) || WiGame.snsProviders.isEmpty()) {
            ApiClient.loadSnsProviders();
        }
    }
}
