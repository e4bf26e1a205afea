/*
 * Lists payment requests as cards, filling each view from a PaymentRequest getter: the transaction
 * id view from getCurrency, the status from getCancelUrl, the method from getPlanId, the amount
 * from getReturnUrl, the created time from getDescription and the admin note from getCustomerName.
 * The amount and admin-note blocks collapse when they have no text. The note is also hidden while
 * the status reads "pending". formatDate turns the stored timestamp into a shorter display form
 * and falls back to the raw text when it cannot parse it.
 */
package com.zenmevio.freefire.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmevio.freefire.R;
import com.zenmevio.freefire.models.PaymentRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.ViewHolder> {

    /**
     * May be null, in which case no rows are shown.
     */
    public List<PaymentRequest> requests;

    public PaymentRequestAdapter(List<PaymentRequest> requests) {
        this.requests = requests;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentRequest request = requests.get(position);

        holder.transactionId.setText(request.getCurrency());
        String status = request.getCancelUrl();
        // Displayed upper-cased, so "pending" reads as "PENDING". The lower-case check below
        // ignores case.
        holder.status.setText(status.toUpperCase());
        holder.status.setTextColor(holder.itemView.getContext().getColor(R.color.white));
        holder.methodName.setText(request.getPlanId());
        // getQuantity is passed as the argument of the days_format string resource.
        holder.days.setText(holder.itemView.getContext().getString(R.string.days_format, request.getQuantity()));

        // Both branches set visibility, so a recycled row never keeps the previous request's
        // amount block.
        if (request.getReturnUrl() != null && !request.getReturnUrl().isEmpty()) {
            holder.amountContainer.setVisibility(View.VISIBLE);
            holder.amount.setText(request.getReturnUrl());
        } else {
            holder.amountContainer.setVisibility(View.GONE);
        }

        // Format date
        String formattedDate = formatDate(request.getDescription());
        holder.createdAt.setText(formattedDate);

        // Handle admin note
        if (!status.equalsIgnoreCase("pending") && request.getCustomerName() != null && !request.getCustomerName().isEmpty()) {
            holder.adminNoteContainer.setVisibility(View.VISIBLE);
            holder.adminNote.setText(request.getCustomerName());
        } else {
            holder.adminNoteContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Parses text in the year-month-day 'T' hour:minute:second form and prints it as a short month
     * name, day, year and 24-hour time in the device locale. DateFormat.parse(String) reads from
     * the start and may ignore trailing text such as fractional seconds. If the text cannot be
     * parsed, the ParseException is printed and the raw string is shown.
     */
    public final String formatDate(String dbDate) {
        try {
            // Both formats are built on each call rather than kept in a field.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault());
            Date date = inputFormat.parse(dbDate);
            return date != null ? outputFormat.format(date) : dbDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return dbDate;
        }
    }

    @Override
    public int getItemCount() {
        return requests != null ? requests.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView transactionId, status, methodName, days, amount, createdAt, adminNote;
        public LinearLayout amountContainer, adminNoteContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            transactionId = itemView.findViewById(R.id.tvTransactionId);
            status = itemView.findViewById(R.id.tvStatus);
            methodName = itemView.findViewById(R.id.tvMethodName);
            days = itemView.findViewById(R.id.tvDays);
            amount = itemView.findViewById(R.id.tvAmount);
            createdAt = itemView.findViewById(R.id.tvCreatedAt);
            adminNote = itemView.findViewById(R.id.tvAdminNote);
            amountContainer = itemView.findViewById(R.id.amountContainer);
            adminNoteContainer = itemView.findViewById(R.id.adminNoteContainer);
        }
    }
}
