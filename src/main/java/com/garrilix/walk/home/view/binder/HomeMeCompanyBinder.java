/*
 * Shows one line of text in a list row: the holder finds the name view once, and each bind copies
 * the text from the item's data into it.
 */
package com.garrilix.walk.home.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

public class HomeMeCompanyBinder extends ItemViewBinder<HomeMeCompany,HomeMeCompanyBinder.HomeMeCompanyViewHolder> {
    
    @NonNull
    @Override
    protected HomeMeCompanyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.home_me_company_layout, root, false);
        return new HomeMeCompanyViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeMeCompanyViewHolder holder, @NonNull HomeMeCompany homeMeCompany) {
        // With null info, the holder keeps the text from the item it showed before; with null data, the title is cleared.
        if (homeMeCompany == null) {
            return;
        }
        if(homeMeCompany.getData() == null){
            holder.titleText.setText("");
            return;
        }
        // TextView shows a null text from the data as empty, the same as the cleared case above.
        holder.titleText.setText(homeMeCompany.getData().getText());
    }
    static class HomeMeCompanyViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        HomeMeCompanyViewHolder(@NonNull View view) {
            super(view);
            // Looked up once for each holder and reused for every item that holder is later bound
            // to.
            titleText = view.findViewById(R.id.name);
        }
    }

}
