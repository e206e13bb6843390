/*
 * Supplies a single list item: a three-column table with one button per named security type of
 * each market in the type range checked in getView, read from the shared QuoteSimpleInitPacket.
 * Each button's id is its security type, and taps go to MarketButtonClickListener, which opens
 * pages with this adapter's context. The table is built only when no view is passed in; a passed
 * view is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuMarketData;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.hazq.R;

import java.util.Iterator;
import java.util.List;

public class MarketGridAdapter extends BaseAdapter {
    private View.OnClickListener clickListener = new MarketButtonClickListener(this);
    Context context;

    public MarketGridAdapter(Context context1) {
        context = context1;
    }

    @Override
    public int getCount() {
        // There is always exactly one item: the whole table.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // There is no backing data, because getView reads the packet directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        // Built before the checks below, so if the packet or its market list is missing, this
        // empty table is returned even when a view was passed in.
        TableLayout table = new TableLayout(context);
        View contentView = table;
        table.setLayoutParams(new AbsListView.LayoutParams(-1, -2));

        if (QuoteSimpleInitPacket.getInstance() != null) {
            TableRow prevRow = null;
            int nButtons = 0;
            List marketList = QuoteSimpleInitPacket.getInstance().getSecuMarketList();

            if (marketList != null) {
              if (v == null) {
                for (Iterator iterator1 = marketList.iterator(); iterator1.hasNext(); ) {
                    SimpleSecuMarketData secuData = (SimpleSecuMarketData) iterator1.next();
                    // Only markets whose type is at least 16384 and below 20224 are shown.
                    // MakeBourseMarket turns the type into the value passed to getSecuTypeList.
                    if (secuData.secuCRC.marketType >= 16384	&& secuData.secuCRC.marketType < 20224) {
                        int bourseId = MarketTypeUtils.MakeBourseMarket(secuData.secuCRC.marketType);
                        SimpleSecuType secuTypes[] = QuoteSimpleInitPacket.getInstance().getSecuTypeList((short) bourseId);
                        if (secuTypes != null) {
                            for (int secuIndex = 0; secuIndex < secuTypes.length; secuIndex++) {
                                SimpleSecuType type = secuTypes[secuIndex];
                                // Types with no object or no name are skipped, as are types whose
                                // name is empty and whose nameLength is 0.
                                if ((type == null) || (type.typeName == null)	|| ((type.nameLength == 0) && (type.typeName.length() <= 0)))
                                	continue;
								Button button = new Button(context);
								// -2 is WRAP_CONTENT, and a weight of 1 on each cell shares the
								// row width evenly among the three cells.
								button.setLayoutParams(new TableRow.LayoutParams(-2, -2, 1.0F));
								button.setPadding(0, 2, 0, 2);
								button.setBackgroundResource(R.drawable.home_info_bg);
								// 17 is Gravity.CENTER, and -16777216 is opaque black.
								button.setGravity(17);
								button.setText(type.typeName.trim());
								// The id carries the security type to MarketButtonClickListener,
								// which ignores type 0.
								button.setId(type.stockType);
								button.setTextColor(-16777216);
								button.setTextSize(18.0F);
								button.setOnClickListener(clickListener);
								// Every third button starts a new row and adds the finished one to
								// the table. Buttons 0, 3 and 6 open rows, so seven buttons give
								// rows of 3, 3 and 1.
								if (nButtons % 3 == 0) {
									if (prevRow != null) {
										((TableLayout) contentView).addView(prevRow);
									}
									prevRow = new TableRow(context);
									prevRow.setLayoutParams(new TableLayout.LayoutParams(-1, -2));
								}
								prevRow.addView(button);
								nButtons++;
                            }
                        }
                    }
                }

                if (prevRow != null) {
                    // Pad the last row with empty cells up to three columns
                    if (nButtons % 3 != 0) {
	                    // With seven buttons, 7 % 3 is 1, so two blank TextViews are added and the
	                    // last button keeps a third of the row width like the others.
	                    int nBlanks = 3 - nButtons % 3;
	                    for (int k3 = 0; k3 < nBlanks; k3++){
	                        View emptyButton = new TextView(context);
	                        emptyButton.setLayoutParams(new TableRow.LayoutParams(-2, -2, 1.0F));
	                        emptyButton.setBackgroundDrawable(null);
	                        prevRow.addView(emptyButton);
	                    }
                    }
                    ((TableLayout) contentView).addView(prevRow);
                }
              } else {
                // A passed-in view is reused unchanged, and the table built above is discarded.
                contentView = v;
              }

              // Applied both to a newly built table and to a passed-in view.
              contentView.setFocusable(false);
              contentView.setPadding(0, 5, 0, 0);
            }
        }

        return contentView;
    }
}
