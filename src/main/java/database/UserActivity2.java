/*
 * Lists the users that AccessModel1.listUser returns, showing only each user's email, and opens
 * ManagerActivity with the tapped user's id. It reuses the list_pm layout, but it reads from
 * AccessModel1, inflates row_user rows and hides the add button, so no user can be registered from
 * this screen. Each time the screen returns to the front, onResume reloads query and sets a fresh
 * adapter over it. The tap handler indexes that same list.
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

import database.data.AccessModel1;
import database.objects.User;

import java.util.ArrayList;

import khalkhaloka.pro_key.Application;
import khalkhaloka.pro_key.R;

import ry.RecyclerItemClickListener;

public class UserActivity2 extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private UsersAdapter users;
    private ArrayList<User> query;
    private TextView empty_data;
    private ListView lista;
    /**
     * Created in onCreate and queried on every onResume.
     */
    private AccessModel1 data2;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_pm);


        data2 = new AccessModel1(this);



        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The listener's onRequestDisallowInterceptTouchEvent is overridden with an empty body, so
        // requests from child views to stop interception do nothing here.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(Application.ctx, new RecyclerItemClickListener.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view,int position)
            {
                // The tapped position indexes query directly, which is the list the adapter shows.
                // A user with id 12 is passed on as the string "12" under the key named by
                // valuesId1.
                User u = query.get(position);
                    Intent i = new Intent(UserActivity2.this, ManagerActivity.class);
                i.putExtra(getString(R.string.valuesId1), String.valueOf(u.getId()));
                startActivity(i);
            }




        })
        {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
        });
        // Only the back label gets the bold face here; no title view is styled on this screen.
        Typeface farsi = Typeface.createFromAsset(getAssets(),"sans_bold.ttf");
        TextView back = (TextView) findViewById(R.id.text_back);
        back.setTypeface(farsi);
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
                // The handler is attached, but the add area is hidden right after, so it cannot be
                // tapped while hidden.
                Intent i = new Intent(UserActivity2.this,RegisterUser.class);
                startActivity(i);
            }
        });
        // GONE also removes the area from layout, so it takes up no space on the screen.
        add.setVisibility(View.GONE);
    }



    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after onCreate and again each time the screen returns, so the rows show whatever
        // listUser returns at that moment.
        query = data2.listUser();
        users = new UsersAdapter(query);
        recyclerView.setAdapter(users);
    }



    public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder>
        {
            /**
             * Holds the caller's list itself, so the row count follows that list.
             */
            private ArrayList<User> mDataSet;
            Typeface regu;
            Typeface bold;


            public class UserViewHolder extends RecyclerView.ViewHolder
            {
                TextView email_entry;


                ImageView img;

                UserViewHolder(View itemView) {
                super(itemView);



                // Each row_user row has one text view for the email, with id user_row, and one
                // image view.
                email_entry = (TextView) itemView.findViewById(R.id.user_row);
                img = (ImageView) itemView.findViewById(R.id.imageView1);

                }



        }

            public UsersAdapter(ArrayList<User> mDataSet) {
                this.mDataSet = mDataSet;
            }




            @Override
            public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user, parent, false);
                UserViewHolder userViewHolder = new UserViewHolder(v);
                return userViewHolder;
            }


            @Override
            public void onBindViewHolder(UserViewHolder holder, int position)
            {
                regu = Typeface.createFromAsset(Application.ctx.getAssets(),"sans.ttf");
                bold = Typeface.createFromAsset(Application.ctx.getAssets(),"sans_bold.ttf");
                // The email is the only user field shown; the text is white and the icon is the
                // same for every row.
                holder.email_entry.setText(mDataSet.get(position).getEmail());
                holder.email_entry.setTypeface(regu);

                holder.email_entry.setTextColor(Color.WHITE);

                holder.img.setImageResource(R.drawable.title_w);

            }
            @Override
            public int getItemCount() {
                // The count is the current size of query, so row positions run from 0 to size
                // minus 1.
                return mDataSet.size();

            }

            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);

            }
        }

}
