/*
 * Builds an Android view tree at runtime from an XML file in the app's assets. parserView wraps a
 * vertical LinearLayout in a white ScrollView, walks the document with a pull parser, and appends
 * one widget per title, text or image start tag, in document order. The three private create
 * methods each build a single widget and return it, and only parserView adds them to the layout.
 * Images are also read from assets, using the path in an element's src attribute.
 */
package org.ixvezo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlParser {

    public static final String XML_NODE_CONTENTS = "contents";
    public static final String XML_NODE_TITLE = "title";
    /**
     * Attribute names read from title and text elements; src is read from image elements.
     */
    public static final String XML_NODE_TEXT_COLOR = "textColor";
    public static final String XML_NODE_TEXT_SIZE = "textSize";
    public static final String XML_NODE_TEXT_STYLE = "textStyle";
    public static final String XML_NODE_TEXT = "text";
    public static final String XML_NODE_IMAGE = "image";
    public static final String XML_NODE_IMAGE_SRC = "src";

    /**
     * Exceptions thrown inside the parse loop are printed and swallowed, so the caller gets the
     * ScrollView with whatever views were added before the failure. Exceptions from creating the
     * parser or from setInput propagate to the caller.
     */
    public static View parserView(Context context, String name) throws Exception {
        /* 创建一个ScrollView */
        ScrollView scrollView = new ScrollView(context);
        /* 设置ScrollView的宽和高为充满父容器 */
        scrollView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        /* 设置背景为白色 */
        scrollView.setBackgroundColor(Color.WHITE);
        /* 再往ScrollView里插入一个LinearLayout */
        LinearLayout linearLayout = new LinearLayout(context);
        /* 设置LinearLayout与父容器之间的间距 */
        linearLayout.setPadding(10, 10, 10, 10);
        /* 设置该LinearLayout为垂直线性排列布局 */
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        scrollView.addView(linearLayout);
        // 创建一个解析xml的工厂对象
        XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
        // 获取xml的解析器
        XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
        // 获得文件流
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 参数分别为：文件流和编码
        xmlPullParser.setInput(inputStream, "UTF-8");
        // xml解析的工具
        try {
            // The parser starts on START_DOCUMENT. Each pass handles the current event and then
            // advances with next() at the bottom of the loop, so the root element is seen on the
            // second pass.
            int type = xmlPullParser.getEventType();
            // 循环遍历每个xml的节点
            while (type != XmlPullParser.END_DOCUMENT) {
                // getName returns null for events without a name, such as text or START_DOCUMENT,
                // so the equals checks below fail and those events fall through.
                String elementName = xmlPullParser.getName();
                switch (type) {
                    case XmlPullParser.START_TAG:
                        // 如果是标题
                        if (XML_NODE_TITLE.equals(elementName)) {
                            // Title defaults are size 18 and bold, and attributes override them.
                            // For example, textSize="24" yields 24, and textStyle="no" yields
                            // false, because Boolean.parseBoolean is true only for "true" in any
                            // case. A non-numeric textSize throws NumberFormatException, which the
                            // outer catch takes, and parsing stops there.
                            int textSize = 18;
                            boolean textStyle = true;
                            xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_COLOR);
                            if (xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_SIZE) != null)
                                textSize = Integer.parseInt(xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_SIZE));
                            if (xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_STYLE) != null)
                                textStyle = Boolean.parseBoolean(xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_STYLE));

                            // nextText returns the element's text and leaves the parser on its
                            // END_TAG, so the next() at the bottom of the loop moves past the
                            // element. It throws if the element has child elements.
                            String value_text = xmlPullParser.nextText();
                            // 把标题文本描绘在界面上
                            View tv = createTitleView(context, textSize, value_text, textStyle);
                            linearLayout.addView(tv);
                            // Each title is followed by a full-width grey divider 1 pixel high and
                            // an empty 10-pixel spacer. LayoutParams heights are in pixels.
                            View view = new View(context);
                            View view1 = new View(context);
                            view.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 1));
                            view.setBackgroundColor(Color.parseColor("#CCCCCC"));
                            view1.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, 10));
                            linearLayout.addView(view);
                            linearLayout.addView(view1);
                            // 如果是主要内容
                        } else if (XML_NODE_TEXT.equals(elementName)) {
                            // Body text defaults are size 15 and not bold, overridden by the same
                            // attribute rules as titles.
                            int textSize = 15;
                            boolean textStyle = false;
                            xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_COLOR);
                            if (xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_SIZE) != null)
                                textSize = Integer.parseInt(xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_SIZE));

                            if (xmlPullParser.getAttributeValue(null, XML_NODE_TEXT_STYLE) != null)
                                textStyle = Boolean.parseBoolean(xmlPullParser
                                    .getAttributeValue(null, XML_NODE_TEXT_STYLE));

                            String value_text = xmlPullParser.nextText();
                            // 把内容描绘在界面上
                            View tv_text = createTextView(context, textSize, value_text, textStyle);
                            linearLayout.addView(tv_text);
                        } else if (XML_NODE_IMAGE.equals(elementName)) {
                            // 如果是图片
                            String src = xmlPullParser.getAttributeValue(null, XML_NODE_IMAGE_SRC);
                            // An image element with no src adds nothing.
                            if (src != null) {
                                // 将图片描绘到界面上
                                View imageView = createImageView(context, src);
                                linearLayout.addView(imageView);
                            }
                        }
                        break;
                    // End tags need no work, because nextText has already consumed the end tags of
                    // title and text elements.
                    case XmlPullParser.END_TAG:
                        break;
                }
                type = xmlPullParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream whether the loop completed or threw.
            inputStream.close();
        }
        return scrollView;
    }

    /**
     * 创建一个标题
     * 
     * @param textSize
     *            文字大小
     * @param value_text
     *            标题文本
     */
    private static View createTitleView(Context context, float textSize, String value_text, boolean textStyle) {
        TextView tv = new TextView(context);
        tv.setText(value_text);
        tv.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setTextColor(Color.BLACK);
        // The one-argument setTextSize treats the value as scaled pixels (sp), so the XML's 18
        // becomes 18sp.
        tv.setTextSize(textSize);
        tv.setGravity(Gravity.CENTER);
        // The typeface is set in both cases, bold when textStyle is true and the default
        // otherwise.
        tv.setTypeface(textStyle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Adds 10 pixels of space above and below the title text.
        tv.setPadding(0, 10, 0, 10);
        return tv;
    }

    /**
     * 创建内容
     * 
     * @param textSize
     *            文字大小
     * @param value_text
     *            内容文本
     */
    private static View createTextView(Context context, float textSize, String value_text, boolean textStyle) {
        // Unlike the title, body text keeps the default left gravity and has no padding, and its
        // typeface changes only when bold is requested.
        TextView tv_text = new TextView(context);
        tv_text.setText(value_text);
        tv_text.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
        tv_text.setTextColor(Color.BLACK);
        tv_text.setTextSize(textSize);
        if (textStyle)
            tv_text.setTypeface(Typeface.DEFAULT_BOLD);
        return tv_text;
    }

    /**
     * 创建图片
     * 
     * @param src
     *            图片名字
     */
    private static View createImageView(Context context, String src) {
        // The view wraps the bitmap's size, and FIT_CENTER scales the bitmap within the view's
        // bounds, keeping its aspect ratio and centering it.
        ImageView imageView = new ImageView(context);
        /* 为imageView设置LayoutParams */
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        try {
            // 图片从哪里来
            InputStream inputStream = context.getAssets().open(src);
            // 把流转换为图片
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // 把图片放在imageview
            imageView.setImageBitmap(bitmap);
            inputStream.close();
        } catch (FileNotFoundException e) {
            // If the asset is missing, the trace is printed and the ImageView is returned without
            // a bitmap, and parserView still adds it to the layout.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        /* 为imageView设置scaleType */
        imageView.setScaleType(ScaleType.FIT_CENTER);
        return imageView;
    }
}
