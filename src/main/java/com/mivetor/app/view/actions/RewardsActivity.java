/*
 * Displays one reward passed in as a parcel. onCreate inflates the layout, finds its views,
 * unwraps the reward, and fills in the title, text and image. It then hooks the close button.
 */
package com.mivetor.app.view.actions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.events4.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import org.parceler.Parcels;

/**
 * Shows an in-app reward (title, text and image) handed over under "extra_reward"; closing it
 * returns RESULT_OK to the screen that opened it.
 */
public class RewardsActivity extends AppCompatActivity {
    public RewardViewModel reward;
    public TextView rewardTitle;
    public TextView rewardText;
    public ImageView rewardImage;
    public ImageView close;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        rewardTitle = findViewById(R.id.rewardTitle);
        rewardText = findViewById(R.id.rewardText);
        rewardImage = findViewById(R.id.rewardImage);
        close = findViewById(R.id.close);
        // When unwrap gives null, the views keep the layout's own content and only the close
        // listener is set.
        reward = Parcels.unwrap(getIntent().getParcelableExtra("extra_reward"));
        if (reward != null) {
            rewardTitle.setText(reward.getTitle());
            rewardText.setText(reward.getText());
            // TextUtils.isEmpty is true for null as well as "", so either one hides the image
            // instead of loading it; any other value is passed to Glide.
            if (TextUtils.isEmpty(reward.getImageUrl())) {
                rewardImage.setVisibility(View.GONE);
            } else {
                Glide.with(this).load(reward.getImageUrl()).into(rewardImage);
            }
        }
        // Case 9 sets RESULT_OK and finishes.
        close.setOnClickListener(new ClickDispatcher(9, this));
    }
}
