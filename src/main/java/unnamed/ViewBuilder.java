/*
 * Builds the small views used by trade and quote menus and detail panels. Menu rows come from one
 * item layout with an icon and a label. Detail panels are InfoPanels of name/value rows, drawn
 * either from a TradeQuery's detail indexes or from a configured ItemGroup read against a
 * TablePacket. getStockSubMarkets turns the security types of the shared QuoteSimpleInitPacket
 * into menu data.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ViewBuilder {

	/**
	 * 创建一个菜单item
	 * 
	 * @param drawable
	 * @param resId
	 * @param context
	 * @param listener
	 * @return
	 */
	public static ViewGroup createMenuItem(int drawable, int resId, Context context,
			View.OnClickListener listener) {
		ViewGroup itemView;

		itemView = (ViewGroup) View.inflate(context, R.layout.trade_menulist_item, null);

		ImageButton imgIconButton = (ImageButton) itemView.findViewById(R.id.icon_image);
		imgIconButton.setBackgroundResource(drawable);
		// The icon is made non-focusable and non-clickable so taps reach the row and its listener.
		imgIconButton.setFocusable(false);
		imgIconButton.setClickable(false);

		((TextView) itemView.findViewById(R.id.textview)).setText(resId);
		// The label's string resource id doubles as the view id, so a shared listener can tell
		// items apart with getId.
		itemView.setId(resId);
		itemView.setOnClickListener(listener);
		return itemView;
	}


	private static ViewGroup createDetailRow(Context context, String name, String value) {
		LayoutInflater inflater;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout detailRow = new LinearLayout(context);
		// Inflating with attachToRoot true puts the row layout inside the new LinearLayout, which
		// is what gets returned.
		inflater.inflate(R.layout.winner_detail_list_item, detailRow, true);
		((TextView) detailRow.findViewById(R.id.rowname)).setText(name);
		((TextView) detailRow.findViewById(R.id.rowvalue)).setText(value);
		return detailRow;
	}



	public static ViewGroup createTaggedMenuItem(String tag, int drawable, String menuText,
	                                             Context context, View.OnClickListener listener) {
		ViewGroup itemView = null;
		itemView = (ViewGroup) View.inflate(context, R.layout.trade_menulist_item, null);
		ImageButton imgIconButton = (ImageButton) itemView.findViewById(R.id.icon_image);
		imgIconButton.setBackgroundResource(drawable);
		imgIconButton.setFocusable(false);
		imgIconButton.setClickable(false);
		((TextView) itemView.findViewById(R.id.textview)).setText(menuText);
		// This variant labels with a plain string, so the item is identified by its tag instead of
		// a resource id.
		itemView.setTag(tag);
		itemView.setOnClickListener(listener);
		return itemView;
	}

	public static InfoPanel createTradeDetailRows(Context context,TradeQuery param) {
		List<ViewGroup> detailRows = new ArrayList<ViewGroup>();
		InfoPanel infoPanel = new InfoPanel(context, detailRows);
		if (param == null) {
			return null;
		}
		int[] detailIndexes = param.getDetailindexs();
		for (int i = 0; i < detailIndexes.length; i++) {
			// Rows are appended, in the order getDetailindexs gives, to the same list that was
			// passed to the InfoPanel constructor.
			detailRows.add(createDetailRow(context,
					param.getTitle(detailIndexes[i]),
					param.getTradeContent( detailIndexes[i])));
		}
		return infoPanel;
	}

	public static InfoPanel createRowsFromConfig(Context context,
	                                             ItemGroup itemGroup, TablePacket result) {
		List<ViewGroup> detailRows = new ArrayList<ViewGroup>();
		InfoPanel infoPanel = new InfoPanel(context, detailRows);
		for (DataRow item : itemGroup.getItems()) {
			String value = null;
			// Values ["a", "b"] end with the result for "b" even when "a" had one. An empty or
			// null result then falls back to a lookup by the item's name.
			if (item.getValues() != null) {
				// 依次查询各参数, 保留最后一个参数的结果
				for (String s : item.getValues()) {
					value = result.getInfoByParam(s);
				}
			}
			if (value == null || value.length() == 0) {
				value = result.getInfoByParam(item.getName());
			}
			// A selected item maps the raw value through its extras table, keeping the raw value
			// when the table has no entry for it.
			if (item.isSelected()) {
				Map<?, ?> extras = item.getExtras();
				String newValue = (String) extras.get(value);
				if (newValue != null) {
					value = newValue;
				}
			}
			// A blank value drops the row entirely. The row label is the item's code, not its
			// name.
			if (value != null && value.trim().length() != 0) {
				detailRows
						.add(createDetailRow(context, item.getCode(), value));
			}
		}
		return infoPanel;
	}

	public static ArrayList<MenuItemData> getStockSubMarkets(int main){
		ArrayList<MenuItemData> menuItemList = new ArrayList<MenuItemData>();
		// With no init packet, or no types for this sort, an empty list is returned, never null.
		if(QuoteSimpleInitPacket.getInstance()==null){
			return menuItemList;
		}
		List<SimpleSecuType> secuTypeList = QuoteSimpleInitPacket
				.getInstance().getSecuTypeListBySort((short)main);
		if(secuTypeList==null||secuTypeList.size()<=0){
			return menuItemList;
		}
		for(SimpleSecuType stType:secuTypeList){
			// Types with empty names are skipped and the rest are trimmed; each entry carries the
			// type's stockType.
			if( TextUtils.isEmpty(stType.typeName)) continue;
			menuItemList.add(new MenuItemData(R.string.mt_stockSubMarket,
					stType.typeName.trim(), 0, stType.stockType));
		}
		//特殊处理:添加沪深A股
		if(main==4096){
			// For main 4096, an extra entry with stock type 4865 is appended last, the same code
			// openQuoteCategory uses for its market list id 60.
			menuItemList.add(new MenuItemData(R.string.mt_stockSubMarket,
					"沪深A股" , 0, 4865));
		}
		return menuItemList;
	}

    private static ViewGroup createQuoteDetailRow(Context context, String name, String value) {
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout detailRow = new LinearLayout(context);
        // Works like createDetailRow but uses the quote detail row layout.
        inflater.inflate(R.layout.winner_quote_detail_list_item, detailRow, true);
        ((TextView) detailRow.findViewById(R.id.rowname)).setText(name);
        ((TextView) detailRow.findViewById(R.id.rowvalue)).setText(value);
        return detailRow;
    }

    public static InfoPanel createQuoteDetailRows(Context context,TradeQuery param) {
        List<ViewGroup> detailRows = new ArrayList<ViewGroup>();
        InfoPanel infoPanel = new InfoPanel(context, detailRows);

        // Mirrors createTradeDetailRows, differing only in the row layout.
        if (param == null) {
            return null;
        }

        int[] detailIndexes = param.getDetailindexs();
        for (int i = 0; i < detailIndexes.length; i++) {
            detailRows.add(createQuoteDetailRow(context,
                    param.getTitle(detailIndexes[i]),
                    param.getTradeContent(detailIndexes[i])));
        }
        return infoPanel;
    }

}
