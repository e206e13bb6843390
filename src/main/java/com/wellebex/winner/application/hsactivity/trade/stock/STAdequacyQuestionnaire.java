/*
 * Fetches a risk questionnaire from the server, groups the returned rows by question number in a
 * static map, and renders each question as either a radio group or a set of checkboxes, followed
 * by a confirm button. Because the map is static, a later instance renders the cached questions
 * without querying again. The generated radio groups and checkboxes are kept in instance lists for
 * the unshown submit listener. A second dialog lets the user pick one of five risk levels, tracked
 * in selectedRiskLevel.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.TradeSuitableQuesQuery;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AdequacyQuestionnaireSubmitListener;
import unnamed.MenuHost;
import unnamed.NetworkEventHandler2;
import unnamed.QuestionnaireResultHandler;
import unnamed.RiskLevelSelectListener;
import unnamed.SubmitRiskLevelListener;
import unnamed.TextFieldHolder;
import unnamed.TradeRequestHelper;

public class STAdequacyQuestionnaire extends TradeAbstractActivity implements
		MenuHost {

	/**
	 * Parent layout for all generated question views; renderQuestions empties it before each
	 * build.
	 */
	private LinearLayout container;
	/* 保存动态生成的radiogroup控件 */
	private ArrayList<RadioGroup> radioGroups = new ArrayList<RadioGroup>();
	/**
	 * One flat list of every multiple-choice box across all questions; each box's tag tells which
	 * question it belongs to.
	 */
	private ArrayList<CheckBox> checkBoxes = new ArrayList<CheckBox>();

	/* 返回的问卷信息map */
	private static HashMap<String, ArrayList<TextFieldHolder>> questionMap;
	/* 风险等级编号 */
	private static String[] riskLevelCodes = { "1", "2", "3", "5", "6" };

	/**
	 * Receives the questionnaire reply; getQueryCallback exposes it to other classes.
	 */
	private NetworkEventHandler2 queryCallback = new QuestionnaireResultHandler(
			this);
	/**
	 * -1 means no level chosen, matching the dialog's initial checked item of -1.
	 */
	private int selectedRiskLevel = -1;

	/* 渲染问卷 */
	private void renderQuestions() {
		// A null or empty map leaves the screen and both lists unchanged.
		if (questionMap != null && questionMap.size() > 0) {
			// Clearing the lists together with the container keeps a re-render from duplicating
			// views or stale references.
			radioGroups.clear();
			checkBoxes.clear();
			container.removeAllViews();
			// Questions are looked up by the keys "1" through the map size, so question numbers
			// are expected to run from 1 without gaps; a key outside that range is not rendered.
			for (int i = 0; i < questionMap.size(); i++) {
				ArrayList<TextFieldHolder> mapField = questionMap
						.get("" + (i + 1));
				if (mapField != null && mapField.size() > 0) {
					String aloneQuestion = mapField.get(0).getThird();
					TextView tv = new TextView(this);
					tv.setTextColor(Color.BLACK);
					tv.setText(mapField.get(0).getFirst() + "."
							+ mapField.get(0).getSecond());
					container.addView(tv);
					// Kind "0" is single choice: each radio button's id is its option position (0,
					// 1, 2…) within the question, so a checked id indexes straight into mapField.
					if (aloneQuestion.equals("0")) {
						RadioGroup rg = new RadioGroup(this);
						for (int j = 0; j < mapField.size(); j++) {
							TextFieldHolder tfHolder = mapField.get(j);
							RadioButton rb = new RadioButton(this);
							rb.setTextColor(Color.BLACK);
							rb.setText(tfHolder.getFifth());
							rb.setId(j);
							rg.addView(rb);
						}
						radioGroups.add(rg);
						container.addView(rg);
					} else if (aloneQuestion.equals("1")) {
						for (int k = 0; k < mapField.size(); k++) {
							TextFieldHolder tfHolder = mapField.get(k);
							CheckBox cb = new CheckBox(this);
							cb.setText(tfHolder.getFifth());
							cb.setTextColor(Color.BLACK);
							cb.setTag(i);
							checkBoxes.add(cb);
							container.addView(cb);
						}
					}
				}
			}
			// The confirm button is always added last, below every question.
			Button button = new Button(this);
			button.setText("确定");
			button.setOnClickListener(new AdequacyQuestionnaireSubmitListener(
					this));
			container.addView(button);
		}
	}

	/**
	 * Rejects a null reply, a missing answer object or zero rows with a toast; otherwise it
	 * replaces the static map and renders it.
	 */
	private void onQueryResult(TradeSuitableQuesQuery response) {
		if ((response == null) || (response.getAnsDataObj() == null)
				|| (response.getRowCount() <= 0)) {
			Toast.makeText(this, "问卷信息不存在", Toast.LENGTH_SHORT).show();
		} else {
			questionMap = new HashMap<String, ArrayList<TextFieldHolder>>();
			int selectCount = response.getRowCount();
			for (int i = 0; i < selectCount; i++) {
				// Moves the reply's row cursor; the getters below read from the row selected here.
				response.setIndex(i);
				/* 获取各个字段 */
				String questionIndex = response.getQuestionNo();
				String topic = response.getQuestionText();
				String aloneQuestion = response.getQuestionKind();
				String optionNumber = response.getQuestionChoice();
				String score = response.getChoiceScore();
				String optionTitle = response.getChoiceText();

				/* 放到TextFieldHolder */
				TextFieldHolder tfHolder = new TextFieldHolder();
				tfHolder.setFourth(optionNumber);
				tfHolder.setFirst(questionIndex);
				tfHolder.setSecond(topic);
				tfHolder.setThird(aloneQuestion);
				tfHolder.setFifth(optionTitle);
				tfHolder.setSixth(score);
				/* 存入map */
				if (questionMap.containsKey(questionIndex)) {
					ArrayList<TextFieldHolder> mapField = questionMap
							.get(questionIndex);
					mapField.add(tfHolder);
					questionMap.put(questionIndex, mapField);
				} else {
					ArrayList<TextFieldHolder> mapField = new ArrayList<TextFieldHolder>();
					mapField.add(tfHolder);
					questionMap.put(questionIndex, mapField);
				}
			}
			renderQuestions();
		}
	}

	private void requestQuestions() {
		// The loading indicator is shown before dispatch, and the reply is delivered to
		// queryCallback.
		showLoading();
		TradeSuitableQuesQuery query = new TradeSuitableQuesQuery();
		query.setOrganFlag("0");
		TradeRequestHelper.dispatchTradeQuery(query, queryCallback);
	}

	private void buildRiskLevelDialog() {
		// The five labels line up by position with the five entries of riskLevelCodes.
		new AlertDialog.Builder(this)
				.setTitle("风险等级设置")
				.setSingleChoiceItems(
						new String[] { "保守型", "稳健型", "积极型", "进取型", "激进型" },
						-1, new RiskLevelSelectListener(this))
				.setPositiveButton("确定", new SubmitRiskLevelListener(this))
				.create().show();
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.adequacy_question_activity);
		container = (LinearLayout) findViewById(R.id.ade_question_lin);
		// A map cached by an earlier instance is reused without querying the server again.
		if (questionMap == null) {
			requestQuestions();
		} else {
			renderQuestions();
		}
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.adequacy_question);
	}

	public static ArrayList getRadioGroups(
			STAdequacyQuestionnaire adequacyQuestionnaire) {
		return adequacyQuestionnaire.radioGroups;
	}

	public static NetworkEventHandler2 getQueryCallback(
			STAdequacyQuestionnaire adequacyQuestionnaire) {
		return adequacyQuestionnaire.queryCallback;
	}

	public static int getSelectedRiskLevel(
			STAdequacyQuestionnaire adequacyQuestionnaire) {
		return adequacyQuestionnaire.selectedRiskLevel;
	}

	public static int setSelectedRiskLevel(
			STAdequacyQuestionnaire adequacyQuestionnaire, int selectedRiskLevel) {
		return adequacyQuestionnaire.selectedRiskLevel = selectedRiskLevel;
	}

	/**
	 * Static getters let the unshown listeners read the shared questionnaire and the level codes.
	 */
	public static HashMap getQuestionMap() {
		return questionMap;
	}

	public static String[] getRiskLevelCodes() {
		return riskLevelCodes;
	}

	public static void showRiskLevelDialog(
			STAdequacyQuestionnaire adequacyQuestionnaire) {
		adequacyQuestionnaire.buildRiskLevelDialog();
	}

	public static void handleQueryResult(
			STAdequacyQuestionnaire adequacyQuestionnaire,
			TradeSuitableQuesQuery response) {
		adequacyQuestionnaire.onQueryResult(response);
	}
}
