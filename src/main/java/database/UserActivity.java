/*
 * Lists the users that AccessModel.listUser returns, one row each with first and last name, and
 * opens ManagerActivity2 for the row that is tapped. onCreate sets up the list, the row click
 * listener and the back and add buttons. Each time the screen comes to the front, onResume reloads
 * query and builds a new adapter over that same list, so a user added in RegisterUser shows up on
 * return. The tap handler reads query, the same field onResume fills, so row positions and list
 * indices match.
 */
package database;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import database.data.AccessModel;
import database.objects.User;

import java.util.ArrayList;

import khalkhaloka.pro_key.Application;
import khalkhaloka.pro_key.R;

import ry.RecyclerItemClickListener;

public class UserActivity extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AccessModel data;
    /**
     * Rebuilt in each onResume around the current query.
     */
    private UsersAdapter users;
    /**
     * Shared by the adapter and the tap handler. It is first set in onResume, which runs after
     * onCreate and before any row exists to be tapped.
     */
    private ArrayList<User> query;
    private TextView empty_data;
    private ListView lista;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_pm);
        data = new AccessModel(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so
        // changes to the adapter do not re-layout the view itself.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The listener is an anonymous subclass of RecyclerItemClickListener. Its
        // onRequestDisallowInterceptTouchEvent is replaced with an empty body, so such requests
        // from child views have no effect on it.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(Application.ctx, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position)
            {
                // Position 2, for example, reads the third user in query, the same list the
                // adapter draws from. That user's numeric id goes out as a string, such as "7",
                // under the key named by the valuesId1 string resource.
                User u = query.get(position);
                Intent i = new Intent(UserActivity.this, ManagerActivity2.class);
                i.putExtra(getString(R.string.valuesId1), String.valueOf(u.getId()));
                startActivity(i);
            }




        })
        {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        Typeface farsi = Typeface.createFromAsset(getAssets(),"sans_bold.ttf");
        TextView back = (TextView) findViewById(R.id.text_back);
        TextView adt = (TextView) findViewById(R.id.textView7);
        back.setTypeface(farsi);
        adt.setTypeface(farsi);
        FrameLayout backed = (FrameLayout) findViewById(R.id.back);
        backed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RelativeLayout add = (RelativeLayout) findViewById(R.id.relativeLayout5);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening RegisterUser refreshes nothing here; the new user appears because
                // onResume reloads the list after that screen finishes.
                Intent i = new Intent(UserActivity.this,RegisterUser.class);
                startActivity(i);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        query = data.listUser();
        users = new UsersAdapter(query);
        recyclerView.setAdapter(users);
    }
    /**
     * Binds each user's first name into user_row_title and last name into user_row.
     */
    public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {
        /**
         * The adapter keeps the caller's list itself rather than a copy, so its count and rows
         * follow whatever that list holds.
         */
        private ArrayList<User> mDataSet;
        Typeface regu;
        Typeface bold;
        public class UserViewHolder extends RecyclerView.ViewHolder {
            public void onClick(View v) {
                Toast.makeText(Application.ctx,"",Toast.LENGTH_SHORT).show();
            }
            TextView name_entry;
            TextView lname_entry;
            ImageView img;
            ImageView img2;
            /**
             * Looks up the row's two text views and two image views once, so binding only has to
             * set their contents.
             */
            UserViewHolder(View itemView) {
                super(itemView);
                name_entry = (TextView) itemView.findViewById(R.id.user_row_title);
                lname_entry = (TextView) itemView.findViewById(R.id.user_row);
                img = (ImageView) itemView.findViewById(R.id.imageView1);
                img2 = (ImageView) itemView.findViewById(R.id.imageView2);
            }
        }
        public UsersAdapter(ArrayList<User> mDataSet) {
            this.mDataSet = mDataSet;
        }
        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_u_02, parent, false);
            UserViewHolder userViewHolder = new UserViewHolder(v);
            return userViewHolder;
        }
        @Override
        public void onBindViewHolder(UserViewHolder holder, int position)
        {
            // Both faces are reloaded from assets for every row bound, so each bind during
            // scrolling repeats this work.
            regu = Typeface.createFromAsset(Application.ctx.getAssets(),"sans.ttf");
            bold = Typeface.createFromAsset(Application.ctx.getAssets(),"sans_bold.ttf");
            holder.name_entry.setText(mDataSet.get(position).getName());
            holder.lname_entry.setText(mDataSet.get(position).getLastName());
            holder.name_entry.setTypeface(bold);
            holder.lname_entry.setTypeface(regu);
            // Text is white and the two icons are the same for every row; only the names change.
            holder.name_entry.setTextColor(Color.WHITE);
            holder.lname_entry.setTextColor(Color.WHITE);
            holder.img.setImageResource(R.drawable.theme_04_ic_paste_theme_clip_w);
            holder.img2.setImageResource(R.drawable.title_w);
        }
        @Override
        public int getItemCount() {
            return mDataSet.size();

        }
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);

        }
    }

}
