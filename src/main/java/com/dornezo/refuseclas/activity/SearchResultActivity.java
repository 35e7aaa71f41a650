/*
 * Reads the whole bundled waste list on the main thread and keeps the items whose name holds the
 * query. Each match is filled with its category's texts before the list goes to the adapter. The
 * query also titles the screen, and an empty match list shows the empty-state view in place of
 * rows.
 */
package com.dornezo.refuseclas.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.MyTitleBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.ui.SearchResultAdapter;
import app.model.SearchBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Lists the items of assets/waste.json whose name contains the extra NAME.
 */
public final class SearchResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        String keyWord = getIntent().getStringExtra("NAME");
        ((MyTitleBar) findViewById(R.id.title_bar)).setTitleText(keyWord);
        List<SearchBean> results = search(keyWord);
        RecyclerView list = findViewById(R.id.rv_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        SearchResultAdapter adapter = new SearchResultAdapter(this);
        list.setAdapter(adapter);
        adapter.setSearchBeans(results);
        findViewById(R.id.tv_empty).setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private List<SearchBean> search(String keyWord) {
        List<SearchBean> results = new ArrayList<>();
        try (InputStream in = getAssets().open("waste.json")) {
            // The \\A delimiter matches only at the start of the input, so next() returns the
            // entire file as one token.
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // Category code n is entry n - 1: what the category is, what it holds, how to put it out.
            JSONArray categories = data.getJSONArray("categories");
            JSONArray items = data.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String name = item.getString("name");
                // A plain, case-sensitive substring match: an empty query matches every item, and
                // 电池 matches any name that contains it, such as 纽扣电池.
                if (!name.contains(keyWord)) {
                    continue;
                }
                int category = item.getInt("category");
                // A code of 3 reads index 2; a code of 0, or one past the array's end, throws
                // JSONException, which ends as an IllegalStateException below.
                JSONObject texts = categories.getJSONObject(category - 1);
                SearchBean bean = new SearchBean();
                bean.setTitle(name);
                bean.setCategory(category);
                bean.setDescription(texts.getString("description"));
                // The bean's name field carries the category's contains text, and its content
                // field carries the category's tip.
                bean.setName(texts.getString("contains"));
                bean.setContent(texts.getString("tip"));
                results.add(bean);
            }
        } catch (IOException | JSONException e) {
            // The file ships with the app; a broken one is a build fault.
            throw new IllegalStateException(e);
        }
        // Matches keep the order of the file.
        return results;
    }
}
