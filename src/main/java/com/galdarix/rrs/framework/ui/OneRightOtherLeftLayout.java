/*
 * Arranges its visible children into rows that wrap when the available width runs out, placing the
 * first row against the right edge and every later row against the left. onMeasure measures each
 * child, groups the children into LineHolder rows kept in mLines, and sizes the layout from the
 * summed row heights. onLayout then reads those same rows, so it depends on the measure pass
 * before it. Within a row, spare width of up to a quarter of the row is shared among the children,
 * which are remeasured wider and centred vertically on the tallest one.
 */
package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class OneRightOtherLeftLayout extends ViewGroup {
	/**
	 * Default gap between children in a row and between rows, used directly as pixels.
	 */
	private final int DEFALT_SPACING = 20;
	private int mHorizontalSpacing = DEFALT_SPACING;
	private int mVerticalSpacing = DEFALT_SPACING;
	/**
	 * Rows built by the latest onMeasure; mLine is the row still being filled and mUseWidth the
	 * running width counted against it.
	 */
	private List<LineHolder> mLines = new ArrayList<LineHolder>();
	private LineHolder mLine = null;
	private int mUseWidth = 0;
	/**
	 * Starts true, so layout is skipped until the first call that reports a change; after that
	 * first run it is false and every later call lays out.
	 */
	private boolean needRelayout = true;
	/**
	 * One row: its children in order, the sum of their measured widths without spacing, and the
	 * tallest measured height, which sets the row's height.
	 */
	class LineHolder
	{
		public int maxHeight = 0;
		public int usedWidth = 0;
		private List<View> views = new ArrayList<View>();

		public LineHolder()
		{
		}

		public int getViewCount()
		{
			return views.size();
		}
		  
		public void addView(View view)
		{
			views.add(view);
			usedWidth += view.getMeasuredWidth();
			int viewHeight = view.getMeasuredHeight();
			maxHeight = maxHeight >= viewHeight ? maxHeight : viewHeight;
		}
		  
		/**
		 * Lays out the line's views from the given left edge towards the right.
		 */
		public void layoutFromLeft(int left, int top)
		{
			// Example: inner width 320, two views of 140 and spacing 20 give diff = 320 - 280 - 20
			// = 20, which is not over 80, so plus is 10 and each view is widened to 150, filling
			// the row exactly.
			int lineWith = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
			int count = getViewCount();
			int diff = lineWith - usedWidth - mHorizontalSpacing * (count - 1);
			// A gap larger than a quarter of the row is left empty rather than stretching the
			// views.
			if (diff > lineWith / 4) diff = 0;
			
			if (diff < 0) {
				// A single view wider than the row is placed at its natural size from the left
				// edge.
				if (count == 1) {
					View view = views.get(0);
					view.layout(left,
							top,
							left + view.getMeasuredWidth(),
							top + view.getMeasuredHeight());
				}
				return;
			}
			
			int plus = (int) (diff / count + 0.5f);
			for (int i = 0; i < count; i++)
			{
				View view = views.get(i);
				LayoutParams layoutParams = view.getLayoutParams();
				  
				int measuredWidth = view.getMeasuredWidth();
				int measuredHeight = view.getMeasuredHeight();
				// Half the difference to the row's tallest view, so shorter views are centred
				// vertically.
				int heightDiff = (int) ((maxHeight - measuredHeight) / 2 + 0.5);
				if (heightDiff < 0) heightDiff = 0;
					  
				measuredWidth += plus;
				// The stretched width is also written into the child's layout params.
				layoutParams.width = measuredWidth;
							
				// Remeasure with exact sizes so the child's measured width matches the wider
				// bounds before it is laid out.
				if (plus > 0) {
					int widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
					int heightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
					view.measure(widthSpec, heightSpec);
				}
				System.out.println("left:"+left + "top" + top);
				view.layout(left,
						top + heightDiff,
						left + measuredWidth,
						top + heightDiff + measuredHeight);
				  
				// Advances by the width measured after any remeasure, plus the gap.
				left += view.getMeasuredWidth() + mHorizontalSpacing;
			}
		  }
		  
		  
		/**
		 * Lays out the line's views from the given right edge towards the left.
		 */
		public void layoutFromRight(int right, int top)
		{
			// Uses the same spacing and stretching rules as layoutFromLeft, but the first view in
			// the row ends at the given right edge and each later one is placed further left.
			int lineWith = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
			int count = getViewCount();
			int diff = lineWith - usedWidth - mHorizontalSpacing * (count - 1);
			if (diff > lineWith / 4) diff = 0;
			
			if (diff < 0) {
				if (count == 1) {
					View view = views.get(0);
					// A single oversized view is right-aligned at its natural size.
					view.layout(right - view.getMeasuredWidth(),
							top,
							right,
							top + view.getMeasuredHeight());
				}
				return;
			}
			
			int plus = (int) (diff / count + 0.5f);
			for (int i = 0; i < count; i++)
			{
				View view = views.get(i);
				LayoutParams layoutParams = view.getLayoutParams();
				  
				int measuredWidth = view.getMeasuredWidth();
				int measuredHeight = view.getMeasuredHeight();
				int heightDiff = (int) ((maxHeight - measuredHeight) / 2 + 0.5);
				if (heightDiff < 0) heightDiff = 0;
					  
				measuredWidth += plus;
				layoutParams.width = measuredWidth;
							
				if (plus > 0) {
					int widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
					int heightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
					view.measure(widthSpec, heightSpec);
				}
				System.out.println("左边:"+(right - measuredWidth )+ "右边:" + right);
				view.layout(right - measuredWidth,
						top + heightDiff,
						right,
						top + heightDiff + measuredHeight);
				  
				// Moves the right edge past this view and its gap for the next view.
				right -= measuredWidth + mHorizontalSpacing;
			}
		  }
		}

		public OneRightOtherLeftLayout(Context context) {
			super(context);
		}

		public OneRightOtherLeftLayout(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public OneRightOtherLeftLayout(Context context, AttributeSet attrs,
				int defStyle) {
			super(context, attrs, defStyle);
		}
		
		private void restoreWidth()
		{
			mLines.clear();
			mLine = new LineHolder();
			mUseWidth = 0;
		}
		
		 /**
		  * Commits the current row and starts an empty one; it always returns false, so the breaks
		  * after its calls never end the loop.
		  */
		 private boolean newLine()
		 {
		     mLines.add(mLine);
		     mUseWidth = 0;
		     mLine = new LineHolder();
		     return false;
		}
		
		
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			  // Width and height left for children after padding.
			  int viewWidth = MeasureSpec.getSize(widthMeasureSpec) - (getPaddingLeft() + getPaddingRight());
			  int viewHeight = MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom());
			  int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			  int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			  
			  restoreWidth();
			  
			  int count = getChildCount();
			  for (int i = 0; i < count; i++)
			  {
			      View view = getChildAt(i);
			    
			      if (view.getVisibility() == GONE) {
			          continue;
			      }
			    
			      // children may be smaller than the exact size given to this layout
			      int widthSpec = MeasureSpec.makeMeasureSpec(viewWidth, widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode);
			      int heightSpec = MeasureSpec.makeMeasureSpec(viewHeight, heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode);
			      view.measure(widthSpec, heightSpec);
			      
			      if (mLine == null)
			        mLine = new LineHolder();
			        
			        int usedWidth = view.getMeasuredWidth();
			        
			      	mUseWidth += usedWidth;
			      	System.out.println("mUseWidth:::::::::" + mUseWidth);
			      	System.out.println("widthSize:::::::::" + viewWidth);

			      // Example: inner width 300, spacing 20 and three children 100 wide: the first
			      // two bring the count to 120, then 240; the third makes it 340, so the two-view
			      // row is committed and the third starts a new row with the count at 120.
			      if (mUseWidth > viewWidth) {
			        // A child that overflows an empty row still gets a row of its own, which is
			        // closed at once.
			        if (mLine.getViewCount() == 0) {
			          mLine.addView(view);
			          if (newLine()) break;
			        } else {
			          if (newLine())
			                break;
			          mLine.addView(view);
			          mUseWidth += usedWidth + mHorizontalSpacing;
			        }
			      } else {
			        mLine.addView(view);
			        mUseWidth += mHorizontalSpacing;
			        // A row is also closed once the count, including the trailing gap, reaches the
			        // width.
			        if (mUseWidth >= viewWidth) {
			          if (newLine()) 
			            break;
			        }
			      }
			  }

			  // Adds the last, still open row if it holds any child.
			  if (mLines != null && mLine.getViewCount() > 0 && !mLines.contains(mLine)) {
			    mLines.add(mLine);
			  }
			  
			  // Width is the size in the width spec whatever its mode; height is the rows plus
			  // padding and the gaps between rows, reconciled with the spec by resolveSize.
			  int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
			  int selfHeight = 0;
			  int lineCount = mLines.size();
			  for (int i = 0; i < lineCount; i++)
			    selfHeight += mLines.get(i).maxHeight;
			  selfHeight += getPaddingTop() + getPaddingBottom() + (lineCount - 1) * mVerticalSpacing;
			  selfHeight = resolveSize(selfHeight, heightMeasureSpec);
			  setMeasuredDimension(selfWidth, selfHeight);
		}
		
		  @Override
		  protected void onLayout(boolean change, int l, int t, int r, int b)
		  {
		    if (!needRelayout || change) {
		      needRelayout = false;
		      int left = getPaddingLeft();
		      int top = getPaddingTop();
		      int count = mLines.size();
		      for (int i = 0; i < count; i++)
		      {
		        LineHolder lineHolder = mLines.get(i);
		        // the first line is aligned to the right, all others to the left
		        if (i==0){
		        	  // Row 0 starts at the inner right edge and later rows at the left padding.
		        	  lineHolder.layoutFromRight(getWidth() - getPaddingRight(), top);
		        }else {
		        	  lineHolder.layoutFromLeft(left, top);
		          }
		       
		        // Rows stack downward, each as tall as its tallest child plus the vertical gap.
		        top += lineHolder.maxHeight + mVerticalSpacing;
		      }
		    }
		  }
}
