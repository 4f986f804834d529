/*
 * Lists five help video tiles; tapping one plays its fixed video through the proxy cache server's
 * URL for it. onCreate binds the views, registers this activity as the click listener for each
 * tile and sets up the toolbar icons. The left icon finishes the screen, and the right one opens
 * the notification list and then finishes this screen.
 */
package com.pk.connect.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pk.connect.IpacApplication;
import com.pk.connect.R;
import com.pk.connect.customviews.IpacActionBar;
import com.pk.connect.utils.AppUtils;

public class HelpVideosActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout twitterLayout;
    RelativeLayout facebookLayout;
    RelativeLayout whatsappLayout;
    RelativeLayout instagramLayout;
    RelativeLayout youtubeLayout;
    IpacActionBar toolbar;

    private void setClickListeners() {
        twitterLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(this);
        whatsappLayout.setOnClickListener(this);
        instagramLayout.setOnClickListener(this);
        youtubeLayout.setOnClickListener(this);
    }

    /**
     * Must run before setClickListeners and the toolbar setup in onCreate, because they use these
     * fields.
     */
    private void initViews() {
        twitterLayout = findViewById(R.id.twitter_rlyt);
        facebookLayout = findViewById(R.id.facebook_rlyt);
        whatsappLayout = findViewById(R.id.whatsapp_rlyt);
        instagramLayout = findViewById(R.id.instagram_rlyt);
        youtubeLayout = findViewById(R.id.youtube_rlyt);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void onClick(View view) {
        // Tiles are matched by reference against the fields set in initViews. The checks are
        // separate ifs, but a view can equal at most one field, so each tap plays one video; a
        // view not in the list does nothing.
        if (view == twitterLayout) {
            // Each video goes through getProxyUrl so the player reads from the proxy cache server;
            // every tile passes an empty string as the third playVideo argument.
            AppUtils.playVideo(HelpVideosActivity.this, IpacApplication.getProxyCacheServer(HelpVideosActivity.this)
                    .getProxyUrl("https://media.example/Videos/Twitter+Task+Help+Video.mp4"), "");
        }
        if (view == facebookLayout) {
            AppUtils.playVideo(HelpVideosActivity.this, IpacApplication.getProxyCacheServer(HelpVideosActivity.this)
                    .getProxyUrl("https://media.example/Videos/Facebook+Help+Video.mp4"), "");
        }
        if (view == whatsappLayout) {
            AppUtils.playVideo(HelpVideosActivity.this, IpacApplication.getProxyCacheServer(HelpVideosActivity.this)
                    .getProxyUrl("https://media.example/Videos/WhatsApp+Task+Help+Video.mp4"), "");
        }
        if (view == instagramLayout) {
            AppUtils.playVideo(HelpVideosActivity.this, IpacApplication.getProxyCacheServer(HelpVideosActivity.this)
                    .getProxyUrl("https://media.example/Videos/Instagram+TaskHelp+Video.mp4"), "");
        }
        if (view == youtubeLayout) {
            AppUtils.playVideo(HelpVideosActivity.this, IpacApplication.getProxyCacheServer(HelpVideosActivity.this)
                    .getProxyUrl("https://media.example/Videos/Youtube+Task+Help+Video.mp4"), "");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_videos);
        initViews();
        setClickListeners();
        toolbar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting the notification list means going back from there does
                // not return here.
                startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
                finish();
            }
        });
    }



}
