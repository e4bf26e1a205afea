package com.zenmevio.freefire.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmevio.freefire.databinding.ActivityOrderConfirmationBinding;

/**
 * The order summary of the plan chosen on the Subscription tab (extras product_name,
 * product_duration, product_price).
 */
public class OrderConfirmation extends AppCompatActivity {

    public ActivityOrderConfirmationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.subTitle.setText(getIntent().getStringExtra("product_name"));
        binding.subDescription.setText(getIntent().getStringExtra("product_duration"));
        binding.subPrice.setText(getIntent().getStringExtra("product_price"));
    }
}
