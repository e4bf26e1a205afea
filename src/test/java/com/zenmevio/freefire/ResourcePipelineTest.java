/*
 * Runs under a plain Application, so none of the app's own startup code runs. What is checked is
 * only that resources bind correctly: a payment request row filled by its adapter and the
 * generated binding of the main layout.
 */
package com.zenmevio.freefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.adapters.PaymentRequestAdapter;
import com.zenmevio.freefire.databinding.ActivityMainBinding;
import com.zenmevio.freefire.models.PaymentRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The build's resources reach the app's own code: strings, layouts and bindings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void paymentRequestRowShowsItsDays() {
        // The row is expected to render the 30 as "30 days" and the status "approved" upper-cased
        // as "APPROVED". With these values the amount block is hidden and the admin note block is
        // shown.
        PaymentRequest request = new PaymentRequest("u1", "bKash", "a@b.c", "TX-42", "5", "",
                30, "approved", "Checked", "2026-01-02T03:04:05", "a@b.c");
        PaymentRequestAdapter adapter = new PaymentRequestAdapter(List.of(request));
        // A RecyclerView with a layout manager acts as the parent, so onCreateViewHolder inflates
        // the row with the layout params of a real list.
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        PaymentRequestAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("30 days", holder.days.getText().toString());
        assertEquals("APPROVED", holder.status.getText().toString());
        assertEquals("TX-42", holder.transactionId.getText().toString());
        assertEquals(View.GONE, holder.amountContainer.getVisibility());
        assertEquals(View.VISIBLE, holder.adminNoteContainer.getVisibility());
    }

    @Test
    public void mainBindingBindsItsLayout() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(context));
        assertSame(FrameLayout.class, binding.getRoot().getClass());
        assertNotNull(binding.logo);
        assertNotNull(binding.version);
        // The binding's logo field must be the very instance that an id lookup on its root
        // returns, not a copy.
        assertSame(binding.logo, binding.getRoot().findViewById(R.id.logo));
    }
}
