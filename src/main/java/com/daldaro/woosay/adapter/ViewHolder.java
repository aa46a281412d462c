package com.daldaro.woosay.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldaro.woosay.customView.CircleImageView;
import com.daldaro.woosay.customView.NoScrollGridView;

/**
 * Views of one feed row, looked up once in getView and kept in the row's tag for reuse.
 */
class ViewHolder
{
  public TextView a;
  public TextView b;
  public TextView c;
  public CircleImageView d;
  public NoScrollGridView e;
  public ImageView f;
  LinearLayout h;
  LinearLayout i;
  TextView j;
  ImageView k;
  TextView l;
  TextView m;
  ImageView n;
  final FeedAdapter g;

  ViewHolder(FeedAdapter g)
  {
    this.g = g;
  }
}
