/*
 * Draws a daily bar chart in which each SignDayCheckModel gives an x label from its day and a bar
 * height from its sumPuJuanNum. The y axis shows five numeric labels from zero to a rounded
 * maximum, topped by a string-resource label. onMeasure fixes the width and calls
 * updateDimensions, which derives the origin, chart size and total height from padding and text
 * bounds. onDraw then paints the axes, y labels, x labels and bars in that order with one shared
 * paint, setting its colour again for each pass. The x axis is split into 14 slots, so seven day
 * columns fit within the chart width.
 */
package com.misaren.baoku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.model.SignDayCheckModel;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 柱状图 类
 */

public class BarChartView extends View {

    /**
     * 坐标刻度文字的尺寸
     */
    private Rect labelBounds=new Rect();
    /**
     * Bounds of "00" set the bar width, and bounds of the top y label set the left margin and the
     * top of the y axis.
     */
    private Rect maxLabelBounds=new Rect();
    private Rect lastLabelBounds=new Rect();

    private Paint textPaint;//绘制文字画笔 

    private List<String> yLabels = new ArrayList<>();

    private List<SignDayCheckModel> dayData=new ArrayList<>();

    /**
     * The list must not be empty, since Collections.max throws on an empty collection. Only the
     * first five y labels are replaced, so the string-resource label at index 5 stays.
     */
    public void setxAxisDatas(List<SignDayCheckModel> lists) {
        dayData.clear();
        dayData.addAll(lists);

        List<Integer> values=new ArrayList<>();
        for (SignDayCheckModel model:lists){
            values.add(model.sumPuJuanNum);
        }

        maxValue=Collections.max(values);
        //设置Y坐标最大值
        if (maxValue / 4 <= 0) {
            maxValue = 4;
        } else {
            maxValue = maxValue % 4 == 0 ? maxValue / 4 : maxValue / 4 + 1;
            maxValue = 4 * maxValue;
        }
        for (int i=0;i<5;i++){
            yLabels.set(i,""+maxValue*i/4);
        }
        this.invalidate();
    }

    /**
     * 所有的尺寸
     */

    private int chartWidth=0;//内容的宽度

    private int chartHeight=0;//内容的高度

    private int lineWidth = 2;//线宽

    /**
     * This padding is used on both the left and the right of the chart.
     */
    private int horizontalPadding = 0;

    private int verticalPadding = 0;

    private int originX = 0;//原点x坐标

    private int originY = 0;//原点y坐标

    private int labelGap = 10;// y轴标签与坐标轴的距离

    private int labelSpacing = 10;

    /**
     * Stays 0 until the first measure, and onMeasure uses it as the view height.
     */
    private int totalHeight = 0;

    /**
     * 颜色
     */
    private int axisColor = Color.parseColor("#979797");//坐标轴颜色
    private int labelColor = Color.parseColor("#555555");//坐标y轴和x轴文字颜色
    private int barColor = Color.parseColor("#E4E4E4");//柱子颜色

    /**
     * Y轴最大值
     */
    private int maxValue=4;

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth= ScreenUtils.getScreenWidth(getContext());
        int width = (int) (screenWidth - textPaint.measureText("榜单设置") - getResources().getDimension(R.dimen.padding_h) * 2);
        // The first call makes getMeasuredWidth valid for updateDimensions, which computes
        // totalHeight; the second call applies that new height.
        setMeasuredDimension(width, totalHeight);
        updateDimensions();
        setMeasuredDimension(width, totalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);//设置背景

        drawAxes(canvas);// 绘制坐标轴
        drawYLabels(canvas); // 绘制Y轴刻度
        drawXLabels(canvas); // 绘制X轴刻度
        drawBars(canvas);   // 绘制柱状图
    }

    /**
     * 绘制坐标轴
     */
    private void drawAxes(Canvas canvas) {
        textPaint.setColor(axisColor);
        textPaint.setStrokeWidth(lineWidth);
        canvas.drawLine(
                originX, originY,
                originX + chartWidth, originY,
                textPaint);  // X轴
        // The y axis runs up from the origin to the vertical centre of the top label.
        canvas.drawLine(
                originX, originY,
                originX, verticalPadding + lastLabelBounds.height()/2,
                textPaint); // Y轴

    }

    /**
     * 绘制Y轴刻度坐标
     */
    private void drawYLabels(Canvas canvas) {
        textPaint.setColor(labelColor);
        for (int i = 0; i < yLabels.size(); i++) {
            int lWidth = (int)textPaint.measureText(yLabels.get(i));
            int x = originX - labelGap - lWidth;
            // Label i sits i rows above the origin, each row being labelSpacing plus the height of
            // "0", so index 5, the string label, is the top row.
            int y = originY - (labelSpacing + labelBounds.height()) * i;

            canvas.drawText(yLabels.get(i), x, y, textPaint);
        }
    }

    /**
     * 绘制X轴刻度坐标
     */
    private void drawXLabels(Canvas canvas) {
        textPaint.setColor(labelColor);

        int xGap = chartWidth / 14;
        for (int i = 0; i < dayData.size(); i++) {
            int textWidth = (int)textPaint.measureText(dayData.get(i).day+"");
            // Day i is centred on slot 2i+1 of 14. For i = 0 that is one slot right of the origin,
            // then three, five and so on.
            int x = originX+(i*2+1)*xGap - textWidth / 2;
            int y = totalHeight - verticalPadding;
            canvas.drawText(dayData.get(i).day+"", x, y, textPaint);
        }
    }

    /**
     * 绘制柱子
     */
    private void drawBars(Canvas canvas) {

        textPaint.setColor(barColor);
        textPaint.setStyle(Paint.Style.FILL);
        // With six labels this is 5 label heights plus 4 spacings, the pixel height that a value
        // equal to maxValue reaches.
        int yStretch = (yLabels.size() - 1) * labelBounds.height() + (yLabels.size() - 2) * labelSpacing;
        int xStretch = chartWidth / 14;
        for (int i = 0; i < dayData.size(); i++) {
            int left = originX + (2*i+1)*xStretch - maxLabelBounds.width() / 2;
            int right = originX + (2*i+1)*xStretch + maxLabelBounds.width() / 2;
            // Multiplying before dividing keeps integer precision; for example, with maxValue 12 a
            // value of 6 rises half of yStretch.
            int top = originY - dayData.get(i).sumPuJuanNum*yStretch/maxValue;
            // Stopping lineWidth above the origin keeps the bar from covering the x axis line.
            int bottom = originY - lineWidth;
            canvas.drawRect(new Rect(left, top, right, bottom), textPaint);
        }
    }

    /**
     * 设置UI的尺寸
     */
    private void updateDimensions() {
        labelGap = DensityUtils.dp2px(getContext(), 5);
        labelSpacing = DensityUtils.dp2px(getContext(), 10);
        horizontalPadding = DensityUtils.dp2px(getContext(), 20);
        verticalPadding = DensityUtils.dp2px(getContext(), 10);

        textPaint.getTextBounds("0", 0, "0".length(), labelBounds);
        textPaint.getTextBounds("00", 0, "00".length(), maxLabelBounds);
        textPaint.getTextBounds(yLabels.get(yLabels.size()-1), 0, yLabels.get(yLabels.size()-1).length(), lastLabelBounds);

        // The chart width is the measured width minus the left and right padding, the top label's
        // width and the gap between labels and axis.
        chartWidth = getMeasuredWidth() - horizontalPadding - lastLabelBounds.width() - labelGap - horizontalPadding;
        chartHeight = (yLabels.size() - 1) * (labelSpacing + labelBounds.height()) + lastLabelBounds.height();

        // Below the chart comes a gap and one text height for the x labels, plus padding at top
        // and bottom.
        totalHeight = chartHeight + verticalPadding * 2 + labelGap + labelBounds.height();

        originX = horizontalPadding + lastLabelBounds.width() + labelGap;
        originY = chartHeight + verticalPadding;
    }

    /**
     * 初始化Y坐标 初始化画笔
     */
    private void initPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));

        yLabels.clear();
        yLabels.add("0");
        yLabels.add("1");
        yLabels.add("2");
        yLabels.add("3");
        yLabels.add("4");
        // Six entries are needed before setxAxisDatas, whose set calls need indexes 0 to 4 to
        // exist.
        yLabels.add(getContext().getResources().getString(R.string.genealogy_quan));
    }
}
