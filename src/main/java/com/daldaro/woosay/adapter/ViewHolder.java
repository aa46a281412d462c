/*
 * Caches the views of one inflated feed_listitem row, so getView looks them up once and reuses
 * them when the row is recycled; the holder is stored as the row's tag. oneImage2 serves as the
 * video marker over the single image.
 */
package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.customView.NoScrollGridView;

class ViewHolder
{
  public TextView subjectText;
  public TextView nameText;
  public TextView dateText;
  public CircleImageView avatar;
  public NoScrollGridView imageGrid;
  public ImageView oneImage;
  LinearLayout praiseLayout;
  LinearLayout commentLayout;
  TextView praiseCount;
  ImageView praiseImage;
  TextView praiseNames;
  TextView commentCount;
  ImageView oneImage2;
  final FeedAdapter adapter;

  ViewHolder(FeedAdapter adapter)
  {
    this.adapter = adapter;
  }
}
