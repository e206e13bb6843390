/*
 * Home-screen panel that shows one row per configured market index and fills each row from quote
 * replies. loadCodes parses the comma-separated home index list into codes and a matching list of
 * IndexItem records in the same order, and createView inflates one row layout per code.
 * updateViews then copies IndexItem fields into those rows by position, so all three lists must
 * stay aligned. onPause reloads the codes and sends the field request, and its event id is kept so
 * onNetworkEvent can ignore unrelated replies. Field replies fill names, previous close and
 * prices, while realtime replies update only the price figures against the stored previous close.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页指数面板
 */
public class HomeIndexPanel extends HomeModule {
    // 指数analypack
    public static byte[] packetKey = {1, 2, 77, 49, 51};
    // 指数列表
    public LinearLayout rootLayout;
    // 请求指数分析包的eventId
    public int eventId = 0;
    boolean loaded = false;
    /**
     * Parsed index codes; position i here matches indexItems and itemLayouts at position i.
     */
    List<CodeInfo> codes;
    List<IndexItem> indexItems = new ArrayList<IndexItem>();
    ArrayList<View> views = new ArrayList<View>();
    /**
     * Row layouts that createView adds in codes order; stays null until createView has added a
     * row.
     */
    private List<LinearLayout> itemLayouts = null;

    View.OnClickListener clickListener = new IndexItemClickListener(this);

    public HomeIndexPanel(AbstractActivity context, Handler handler) {
        super(context, handler);
    }

    /**
     * 计算百分比
     */
    private String getPercentChange(float a, float b) {
        // Returns "--%" when either price is zero, which also avoids dividing by a zero reference.
        // Example: a = 11, b = 10 gives (1 * 100) / 10 = 10, which the shared percent format
        // renders and "%" is appended to.
        String percent = "--%";
        if (b != 0 && a != 0) {
            percent = StringUtils.getPercentFormat().format(((a - b) * 100 / b))
                    + "%";
        }
        return percent;
    }

    /**
     * 计算差值
     */
    private String getChangeText(CodeInfo code, float newPrice,
                                 float referencePrice) {
        // Shows "--" until both prices are non-zero. Otherwise the difference is formatted with
        // the decimal format QuoteSimpleInitPacket picks for this code, so 3105.5 against 3100
        // gives 5.5 in that format.
        String changeText = "--";
        if (referencePrice != 0 && newPrice != 0) {
            changeText = QuoteSimpleInitPacket.getDecimalFormat(code).format(
                    newPrice - referencePrice);
        }
        return changeText;
    }

    private void requestQuotes() {
        // The returned event id is stored so onNetworkEvent can match the field reply. A request
        // that throws is only logged and leaves the previous eventId in place.
        try {
            eventId = TradeRequestHelper.requestQuoteFieldsForList(codes,
                    packetKey, null, this.handler);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCodes() {
        // Both lists are rebuilt from scratch so their order matches, and strings that
        // StringUtils.parseCodeInfo returns null for get no entry in either.
        codes = new ArrayList<CodeInfo>();
        indexItems = new ArrayList<IndexItem>();
        String[] stockArray = activity.getWinnerApp().getDataManager().getHomeIndexes().split(",");
        for (String stock : stockArray) {
            CodeInfo code = StringUtils.parseCodeInfo(stock);
            if (code != null) {
                codes.add(code);
                IndexItem item = new IndexItem();
                // Only the code is set here; names, prices and texts wait for a field reply.
                item.code = code.getCode();
                indexItems.add(item);
            }
        }
    }

    /**
     * Picks the price colour by comparing prices: a reference above the new price gives 0xFF178C0A
     * and one below gives 0xFFB71313. Equal prices toggle the passed colour between opaque black
     * and opaque white, and since callers pass 0xffffffff, an unchanged price yields 0xff000000.
     */
    public int getColor(int originColor, float newPrice, float referencePrice) {
        int highColor = 0xFF178C0A;
        int lowColor = 0xFFB71313;

        if (referencePrice > newPrice) {
            originColor = highColor;
        }else if (referencePrice < newPrice) {
            originColor = lowColor;
        }else {
            if (originColor == 0xff000000) {
                originColor = 0xffffffff;
            }else {
                originColor = 0xff000000;
            }
        }
        return originColor;
    }

    @Override
    public void onActivate() {
        // Codes are parsed again on every activation, which also resets the IndexItem records;
        // rootLayout must already exist from createView.
        loadCodes();
        // 设置高度
        rootLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onNetworkEvent(INetworkEvent networkEvent) {
        // Event id 0 is treated as a broadcast and always accepted; any other id must equal the
        // one from the last requestQuotes call.
        if (eventId == networkEvent.getEventId() // eventId一致
                || networkEvent.getEventId() == 0) {         // 没有eventid就全部更新
            switch (networkEvent.getFunctionId()) {
                // Field reply: fills every display value for each code the packet carries,
                // including preClosePrice, which later realtime updates compute against.
                case 1039:
                    QuoteFieldsPacket fieldPacket = new QuoteFieldsPacket(networkEvent
                            .getMessageBody());
                    if (fieldPacket != null && fieldPacket.getAnsDataObj() != null) {
                        for (CodeInfo code : codes) {
                            // setAnsCodeInfo positions the packet on this code and is false when
                            // the reply has no data for it, so codes missing from the reply keep
                            // their old values.
                            if (fieldPacket.setAnsCodeInfo(code)) {
                                for (int i = 0; i < indexItems.size(); i++) {
                                    if (indexItems.get(i).code.equals(code.getCode())) {
                                        indexItems.get(i).name = fieldPacket
                                                .getStockName();
                                        indexItems.get(i).preClosePrice = fieldPacket
                                                .getPreClosePrice();
                                        indexItems.get(i).nameColor = theme.nameColor;
                                        indexItems.get(i).codeText = fieldPacket
                                                .getCodeInfo().getCode();
                                        indexItems.get(i).codeColor = theme.moneyColor;
                                        indexItems.get(i).priceColor = getColor(0xffffffff,
                                                fieldPacket.getNewPrice(),
                                                fieldPacket.getPreClosePrice());
                                        indexItems.get(i).priceText = fieldPacket
                                                .getNewPriceStr();
                                        indexItems.get(i).changeText = getChangeText(code,
                                                fieldPacket.getNewPrice(),
                                                fieldPacket.getPreClosePrice());
                                        indexItems.get(i).percentText = getPercentChange(
                                                fieldPacket.getNewPrice(),
                                                fieldPacket.getPreClosePrice());
                                    }
                                }
                                // Repaints all rows, once for each code found in the reply.
                                updateViews();
                            }
                        }
                    }
                    break;
                // Realtime push: only price, change and percent are updated, against the stored
                // previous close; while that stored value is zero, change and percent show "--".
                case 101:
                    QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(networkEvent
                            .getMessageBody());
                    for (CodeInfo code : codes) {
                        if (rtdPacket.setAnsCodeInfo(code)) {
                            for (int i = 0; i < indexItems.size(); i++) {
                                if (indexItems.get(i).code.equals(code.getCode())) {
                                    indexItems.get(i).priceColor = getColor(0xffffffff,
                                            rtdPacket.getNewPrice(),
                                            indexItems.get(i).preClosePrice);
                                    indexItems.get(i).codeText = rtdPacket
                                            .getCodeInfo().getCode();
                                    indexItems.get(i).priceText = rtdPacket
                                            .getNewPriceStr();
                                    indexItems.get(i).changeText = getChangeText(code,
                                            rtdPacket.getNewPrice(),
                                            indexItems.get(i).preClosePrice);
                                    indexItems.get(i).percentText = getPercentChange(
                                            rtdPacket.getNewPrice(),
                                            indexItems.get(i).preClosePrice);
                                }
                            }
                            updateViews();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 生成指数列表视图
     */
    @Override
    public View createView() {
        // Style 2 from the theme factory supplies the name and code colours used when rows are
        // filled.
        theme = themeFactory.createStyle(2);

        LayoutInflater inflater = (LayoutInflater) activity
                .getApplicationContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

        rootLayout = (LinearLayout) inflater.inflate(
                R.layout.home_index_full_layout, null);

        // 指数列表
        LinearLayout indexContainer = (LinearLayout) rootLayout
                .findViewById(R.id.home_index_vf);

        // Codes are parsed here only if onActivate has not done so yet, so rows can be built
        // before activation.
        if (this.codes == null) {
            loadCodes();
        }

        /**
         * param0-2 用来控制每个子View的宽度
         */
        int width = HomeConfigActivity.screenWidth / 2;
        // Each row takes half the screen width and each text column a quarter minus one pixel, so
        // on a 1080-pixel screen a row is 540 and each column 269 pixels. param1 and param2 hold
        // the same size.
        LayoutParams param0 = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        LayoutParams param1 = new LayoutParams(HomeConfigActivity.screenWidth /4 -1, LayoutParams.WRAP_CONTENT);
        LayoutParams param2 = new LayoutParams(HomeConfigActivity.screenWidth /4 -1, LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < codes.size(); i++) {

            LinearLayout indexItem = (LinearLayout) inflater.inflate(
                    R.layout.home_index_item, null);

            // The tag holds the index code, which IndexItemClickListener looks up on tap.
            indexItem.setTag(codes.get(i).getCode());
            indexItem.setOnClickListener(clickListener);

            // 最后一个指数，隐藏间隔
            if (i == codes.size() - 1) {
                // Only the last row hides its spacer, so no gap trails the list.
                indexItem.findViewById(R.id.home_index_padding)
                        .setVisibility(View.GONE);
            }

            indexItem.setLayoutParams(param0);
            indexItem.findViewById(R.id.home_index_name).setLayoutParams(param1);
            indexItem.findViewById(R.id.home_index_money).setLayoutParams(param2);
            indexItem.findViewById(R.id.home_index_updown).setLayoutParams(param1);
            indexItem.findViewById(R.id.home_index_updownprecent).setLayoutParams(param2);

            indexContainer.addView(indexItem);
            // The list is created lazily, so it stays null when there are no codes.
            if(itemLayouts == null) itemLayouts = new ArrayList<LinearLayout>();
            itemLayouts.add(indexItem);
        }

        return rootLayout;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Pausing reparses the codes before sending the field request, so the request covers the
        // current index list.
        loadCodes();
        requestQuotes();
    }

    @Override
    public List<CodeInfo> getStockCodes() {
        return codes;
    }

    public void updateViews() {
        // Row i is filled from indexItems entry i and tagged with codes entry i, which relies on
        // createView and loadCodes having built them in the same order. The change and percent
        // texts share the price colour. An exception in one row is logged and the loop moves on,
        // but a null row layout ends the whole update.
        for (int i = 0; i < indexItems.size(); i++) {
            try {
                final LinearLayout indexItem = itemLayouts.get(i);
                final IndexItem item = indexItems.get(i);
                if(indexItem == null) return ;
                indexItem.setTag((String) codes.get(i).getCode());
                ((TextView) indexItem.findViewById(R.id.home_index_name))
                        .setText(item.name);
                ((TextView) indexItem.findViewById(R.id.home_index_money))
                        .setText(item.codeText);
                ((TextView) indexItem.findViewById(R.id.home_index_price))
                        .setText(item.priceText);

                // 名字部分颜色
                ((TextView) indexItem.findViewById(R.id.home_index_name))
                        .setTextColor(item.nameColor);
                ((TextView) indexItem.findViewById(R.id.home_index_money))
                        .setTextColor(item.codeColor);
                ((TextView) indexItem.findViewById(R.id.home_index_price))
                        .setTextColor(item.priceColor);

                ((TextView) indexItem.findViewById(R.id.home_index_updown))
                        .setText(item.changeText);
                ((TextView) indexItem.findViewById(R.id.home_index_updown))
                        .setTextColor(item.priceColor);
                ((TextView) indexItem
                        .findViewById(R.id.home_index_updownprecent))
                        .setText(item.percentText);
                ((TextView) indexItem
                        .findViewById(R.id.home_index_updownprecent))
                        .setTextColor(item.priceColor);
            }catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
