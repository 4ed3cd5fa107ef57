/*
 * Reads the name, activity id and TYPE extras, shows the name in the title bar and the header, and
 * places a HuodongListFragment built from the same id and type. The post button stays visible only
 * when the type is "去看看", and it then opens SendHuodongActivity for this activity.
 */
package com.galdarix.sunflower.main.Huodong;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Frangment.HuodongListFragment;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;

/**
 * The entries of a show-and-vote activity (type "2"), opened from its details screen: the
 * activity's name, the members' entries, and while it is open to entries ("去看看") a button to
 * post one's own entry.
 */
public class HuodongActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong);
        final String name = getIntent().getStringExtra("name");
        final String activity_id = getIntent().getStringExtra("activity_id");
        String type = getIntent().getStringExtra("TYPE");
        // A missing TYPE becomes an empty string so the comparison below cannot fail on null; the
        // list also receives "".
        if (type == null) {
            type = "";
        }
        MineTitleView titleView = (MineTitleView) findViewById(R.id.titleView);
        titleView.getTitleTextView().setText(name);
        ((TextView) findViewById(R.id.name)).setText(name);
        Button post = (Button) findViewById(R.id.post);
        if (!type.equals("去看看")) {
            post.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, but a gone button gets no taps.
        post.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SendHuodongActivity.IntentTo(HuodongActivity.this, name, activity_id);
            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new HuodongListFragment(activity_id, type))
                .commit();
    }
}
