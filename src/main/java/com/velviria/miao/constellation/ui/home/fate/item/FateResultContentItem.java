/*
 * Binds one phase-analysis entry of a composition detail into a result card: bracketed title,
 * score with a unit suffix, guide text and the joined analysis paragraphs. The card's background
 * gradient and the score's text colour come from colour strings carried in the entry itself, so
 * each card is styled by its data rather than by the layout.
 */
package com.velviria.miao.constellation.ui.home.fate.item;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemBinder;

import com.luck.picture.lib.tools.ScreenUtils;
import com.velviria.miao.constellation.R;
import com.velviria.miao.constellation.base.view.rv.RViewHolder;
import com.velviria.miao.constellation.model.CompositionDetailModel;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class FateResultContentItem extends ItemBinder {
    @Override
    public int getLayoutId() {
        return R.layout.home_fate_result_content_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        RViewHolder rViewHolder = (RViewHolder) viewHolder;
        // The item must be a PhaseAnalysesBean; any other type fails this cast before the null
        // checks run.
        CompositionDetailModel.AlloyPlateRes.DataBean.PhaseAnalysesBean phaseAnalysesBean = (CompositionDetailModel.AlloyPlateRes.DataBean.PhaseAnalysesBean) item;
        Intrinsics.checkNotNullParameter(rViewHolder, "holder");
        Intrinsics.checkNotNullParameter(phaseAnalysesBean, "item");
        rViewHolder.setText(R.id.titleTv, "[" + phaseAnalysesBean.getTitle() + "]");
        rViewHolder.setText(R.id.scoreTv, phaseAnalysesBean.getScore() + "分");
        rViewHolder.setText(R.id.descTv, phaseAnalysesBean.getGuide());
        String content = "";
        // Analysis texts are joined with no separator between them; an empty list leaves the
        // content text empty.
        for (CompositionDetailModel.AlloyPlateRes.DataBean.PhaseAnalysesBean.AnalysesBean analysesBean : phaseAnalysesBean.getAnalyses()) {
            content = Intrinsics.stringPlus(content, analysesBean.getAnalysis());
        }
        rViewHolder.setText(R.id.contentTv, content);
        ((BLConstraintLayout) rViewHolder.findView(R.id.itemContent)).setBackground(new DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(rViewHolder.getContext(), 12.0f)).setGradientColor(Color.parseColor(phaseAnalysesBean.getColor()), Color.parseColor(phaseAnalysesBean.getColor2())).build());
        int scoreColor = Color.parseColor(phaseAnalysesBean.getScoreColor());
        View scoreView = rViewHolder.findView(R.id.scoreTv);
        Intrinsics.checkNotNull(scoreView);
        ((TextView) scoreView).setTextColor(scoreColor);
    }
}
