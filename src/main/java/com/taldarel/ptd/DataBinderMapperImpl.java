/*
 * Connects this app's layout resources to their binding classes for the AndroidX data binding
 * library, and maps view tag strings back to layout resource ids. A layout resource id is first
 * turned into a small internal number from 1 to 63 through a sparse lookup table. getDataBinder
 * then routes that number to one of two switch helpers in blocks of fifty. The helper checks the
 * root view's tag against the single tag string expected for that layout and constructs the
 * matching binding, or throws on a mismatch. getLayoutId uses a separate map from tag strings to
 * resource ids, convertBrIdToString names the three variable ids, and collectDependencies lists
 * two further mappers. All lookup tables are static, filled once during class initialization, and
 * only read by this code afterwards.
 */
package com.taldarel.ptd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldarel.ptd.databinding.FragmentAdherenceChartBindingImpl;
import com.taldarel.ptd.databinding.FragmentAppFeedbackBindingImpl;
import com.taldarel.ptd.databinding.FragmentAppRatingBindingImpl;
import com.taldarel.ptd.databinding.FragmentAssessmentsBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterAddCommentBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterDailySummaryBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterDishesBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterEntryFoodItemBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterEntryTabsBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterEntryTitleBindingImpl;
import com.taldarel.ptd.databinding.FragmentCalorieCounterMealSummaryBindingImpl;
import com.taldarel.ptd.databinding.FragmentClientSelectBindingImpl;
import com.taldarel.ptd.databinding.FragmentCoachingMenuBindingImpl;
import com.taldarel.ptd.databinding.FragmentDashboardBindingImpl;
import com.taldarel.ptd.databinding.FragmentDishesAddDishBindingImpl;
import com.taldarel.ptd.databinding.FragmentDishesAddFoodItemsBindingImpl;
import com.taldarel.ptd.databinding.FragmentDishesManagementBindingImpl;
import com.taldarel.ptd.databinding.FragmentDishesQuantityDialogBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodDiaryAddCommentBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodDiaryAddFeedbackBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodDiaryAddMealBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodDiaryBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodDiaryDrinksBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodDiaryEditMealBindingImpl;
import com.taldarel.ptd.databinding.FragmentFoodItemQuantityDialogBindingImpl;
import com.taldarel.ptd.databinding.FragmentForgotPasswordBindingImpl;
import com.taldarel.ptd.databinding.FragmentFormsBindingImpl;
import com.taldarel.ptd.databinding.FragmentGuidesFileListBindingImpl;
import com.taldarel.ptd.databinding.FragmentGuidesMenuBindingImpl;
import com.taldarel.ptd.databinding.FragmentHabitScheduleBindingImpl;
import com.taldarel.ptd.databinding.FragmentHabitsListBindingImpl;
import com.taldarel.ptd.databinding.FragmentMessengerChannelsBindingImpl;
import com.taldarel.ptd.databinding.FragmentMessengerChatBindingImpl;
import com.taldarel.ptd.databinding.FragmentMyFitnessPalBindingImpl;
import com.taldarel.ptd.databinding.FragmentProgramBindingImpl;
import com.taldarel.ptd.databinding.FragmentProgramsBindingImpl;
import com.taldarel.ptd.databinding.FragmentProgressPhotoAddBindingImpl;
import com.taldarel.ptd.databinding.FragmentProgressPhotosListBindingImpl;
import com.taldarel.ptd.databinding.FragmentResultTrackingAddResultBindingImpl;
import com.taldarel.ptd.databinding.FragmentResultTrackingDetailBindingImpl;
import com.taldarel.ptd.databinding.FragmentResultTrackingEditResultBindingImpl;
import com.taldarel.ptd.databinding.FragmentResultTrackingResultsBindingImpl;
import com.taldarel.ptd.databinding.FragmentResultsTrackingListBindingImpl;
import com.taldarel.ptd.databinding.FragmentScheduleBindingImpl;
import com.taldarel.ptd.databinding.FragmentScheduleDayBindingImpl;
import com.taldarel.ptd.databinding.FragmentScheduleWeekBindingImpl;
import com.taldarel.ptd.databinding.FragmentTrainerDashboardBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutLandingBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutResultAddBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutResultEditBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutResultsBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutResultsDetailBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutTimerBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutTimerIntervalsBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutTimerStopwatchBindingImpl;
import com.taldarel.ptd.databinding.FragmentWorkoutTimerTimerBindingImpl;
import com.taldarel.ptd.databinding.ListCellCalorieCounterDishBindingImpl;
import com.taldarel.ptd.databinding.ListCellCalorieCounterDishEditableBindingImpl;
import com.taldarel.ptd.databinding.ListCellCalorieCounterDishItemBindingImpl;
import com.taldarel.ptd.databinding.ListCellDishFoodItemBindingImpl;
import com.taldarel.ptd.databinding.ListCellFoodDiaryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four kinds of lookup in step: the layout-to-internal-number table, the two switch helpers,
 * the tag-to-layout map and the variable-name table. Adding or removing a layout means editing the
 * constant, the table entry, the matching switch case with its tag literal, and the tag map entry
 * together. If one of them is left out, that layout either gets no binding (a null result) or
 * triggers the invalid-tag exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
     * getDataBinder treats 0 as "not one of this module's layouts", so no real layout may use 0.
     * The numbers must also stay dense and unique, since they are switch labels and drive the
     * block-of-fifty routing.
     */
    private static final int LAYOUT_FRAGMENTADHERENCECHART = 1;

    private static final int LAYOUT_FRAGMENTAPPFEEDBACK = 2;

    private static final int LAYOUT_FRAGMENTAPPRATING = 3;

    private static final int LAYOUT_FRAGMENTASSESSMENTS = 4;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTER = 5;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERADDCOMMENT = 6;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERDAILYSUMMARY = 7;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERDISHES = 8;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERENTRYFOODITEM = 9;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERENTRYTABS = 10;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERENTRYTITLE = 11;

    private static final int LAYOUT_FRAGMENTCALORIECOUNTERMEALSUMMARY = 12;

    private static final int LAYOUT_FRAGMENTCLIENTSELECT = 13;

    private static final int LAYOUT_FRAGMENTCOACHINGMENU = 14;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 15;

    private static final int LAYOUT_FRAGMENTDISHESADDDISH = 16;

    private static final int LAYOUT_FRAGMENTDISHESADDFOODITEMS = 17;

    private static final int LAYOUT_FRAGMENTDISHESMANAGEMENT = 18;

    private static final int LAYOUT_FRAGMENTDISHESQUANTITYDIALOG = 19;

    private static final int LAYOUT_FRAGMENTFOODDIARY = 20;

    private static final int LAYOUT_FRAGMENTFOODDIARYADDCOMMENT = 21;

    private static final int LAYOUT_FRAGMENTFOODDIARYADDFEEDBACK = 22;

    private static final int LAYOUT_FRAGMENTFOODDIARYADDMEAL = 23;

    private static final int LAYOUT_FRAGMENTFOODDIARYDRINKS = 24;

    private static final int LAYOUT_FRAGMENTFOODDIARYEDITMEAL = 25;

    private static final int LAYOUT_FRAGMENTFOODITEMQUANTITYDIALOG = 26;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 27;

    private static final int LAYOUT_FRAGMENTFORMS = 28;

    private static final int LAYOUT_FRAGMENTGUIDESFILELIST = 29;

    private static final int LAYOUT_FRAGMENTGUIDESMENU = 30;

    private static final int LAYOUT_FRAGMENTHABITSCHEDULE = 31;

    private static final int LAYOUT_FRAGMENTHABITSLIST = 32;

    private static final int LAYOUT_FRAGMENTMESSENGERCHANNELS = 33;

    private static final int LAYOUT_FRAGMENTMESSENGERCHAT = 34;

    private static final int LAYOUT_FRAGMENTMYFITNESSPAL = 35;

    private static final int LAYOUT_FRAGMENTPROGRAM = 36;

    private static final int LAYOUT_FRAGMENTPROGRAMS = 37;

    private static final int LAYOUT_FRAGMENTPROGRESSPHOTOADD = 38;

    private static final int LAYOUT_FRAGMENTPROGRESSPHOTOSLIST = 39;

    private static final int LAYOUT_FRAGMENTRESULTTRACKINGADDRESULT = 40;

    private static final int LAYOUT_FRAGMENTRESULTTRACKINGDETAIL = 41;

    private static final int LAYOUT_FRAGMENTRESULTTRACKINGEDITRESULT = 42;

    private static final int LAYOUT_FRAGMENTRESULTTRACKINGRESULTS = 43;

    private static final int LAYOUT_FRAGMENTRESULTSTRACKINGLIST = 44;

    private static final int LAYOUT_FRAGMENTSCHEDULE = 45;

    private static final int LAYOUT_FRAGMENTSCHEDULEDAY = 46;

    private static final int LAYOUT_FRAGMENTSCHEDULEWEEK = 47;

    private static final int LAYOUT_FRAGMENTTRAINERDASHBOARD = 48;

    private static final int LAYOUT_FRAGMENTWORKOUT = 49;

    /**
     * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
     * integer division. Renumbering across this boundary moves a layout into the other helper, so
     * its case must move with it.
     */
    private static final int LAYOUT_FRAGMENTWORKOUTLANDING = 50;

    /**
     * 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Every
     * constant from here to 63 must have its case in that second helper, not the first.
     */
    private static final int LAYOUT_FRAGMENTWORKOUTRESULTADD = 51;

    private static final int LAYOUT_FRAGMENTWORKOUTRESULTEDIT = 52;

    private static final int LAYOUT_FRAGMENTWORKOUTRESULTS = 53;

    private static final int LAYOUT_FRAGMENTWORKOUTRESULTSDETAIL = 54;

    private static final int LAYOUT_FRAGMENTWORKOUTTIMER = 55;

    private static final int LAYOUT_FRAGMENTWORKOUTTIMERINTERVALS = 56;

    private static final int LAYOUT_FRAGMENTWORKOUTTIMERSTOPWATCH = 57;

    private static final int LAYOUT_FRAGMENTWORKOUTTIMERTIMER = 58;

    private static final int LAYOUT_LISTCELLCALORIECOUNTERDISH = 59;

    private static final int LAYOUT_LISTCELLCALORIECOUNTERDISHEDITABLE = 60;

    private static final int LAYOUT_LISTCELLCALORIECOUNTERDISHITEM = 61;

    private static final int LAYOUT_LISTCELLDISHFOODITEM = 62;

    /**
     * 63 is the highest internal number and equals the count of layouts, matching the capacity
     * hints passed to both the sparse table and the tag map. A new layout would take 64, which
     * still routes to the second helper because (64 - 1) / 50 = 1.
     */
    private static final int LAYOUT_LISTCELLFOODDIARYITEM = 63;

    /**
     * Maps each R.layout resource id to its internal number so the binders can switch on small
     * dense constants instead of resource ids. The constructor argument is only an initial
     * capacity; the table grows if more entries are put. A resource id missing from the table
     * reads back as 0, the value getDataBinder uses to return null.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

    static {
        // The block fills the table in the order written. It runs after the field initializer
        // above because that initializer comes earlier in the source, so the SparseIntArray
        // already exists here. Each resource id appears once; putting the same key twice would
        // keep only the later internal number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adherence_chart, LAYOUT_FRAGMENTADHERENCECHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_feedback, LAYOUT_FRAGMENTAPPFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_rating, LAYOUT_FRAGMENTAPPRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assessments, LAYOUT_FRAGMENTASSESSMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter, LAYOUT_FRAGMENTCALORIECOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_add_comment, LAYOUT_FRAGMENTCALORIECOUNTERADDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_daily_summary, LAYOUT_FRAGMENTCALORIECOUNTERDAILYSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_dishes, LAYOUT_FRAGMENTCALORIECOUNTERDISHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_entry_food_item, LAYOUT_FRAGMENTCALORIECOUNTERENTRYFOODITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_entry_tabs, LAYOUT_FRAGMENTCALORIECOUNTERENTRYTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_entry_title, LAYOUT_FRAGMENTCALORIECOUNTERENTRYTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calorie_counter_meal_summary, LAYOUT_FRAGMENTCALORIECOUNTERMEALSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_client_select, LAYOUT_FRAGMENTCLIENTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coaching_menu, LAYOUT_FRAGMENTCOACHINGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dishes_add_dish, LAYOUT_FRAGMENTDISHESADDDISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dishes_add_food_items, LAYOUT_FRAGMENTDISHESADDFOODITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dishes_management, LAYOUT_FRAGMENTDISHESMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dishes_quantity_dialog, LAYOUT_FRAGMENTDISHESQUANTITYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_diary, LAYOUT_FRAGMENTFOODDIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_diary_add_comment, LAYOUT_FRAGMENTFOODDIARYADDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_diary_add_feedback, LAYOUT_FRAGMENTFOODDIARYADDFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_diary_add_meal, LAYOUT_FRAGMENTFOODDIARYADDMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_diary_drinks, LAYOUT_FRAGMENTFOODDIARYDRINKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_diary_edit_meal, LAYOUT_FRAGMENTFOODDIARYEDITMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_item_quantity_dialog, LAYOUT_FRAGMENTFOODITEMQUANTITYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forms, LAYOUT_FRAGMENTFORMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guides_file_list, LAYOUT_FRAGMENTGUIDESFILELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guides_menu, LAYOUT_FRAGMENTGUIDESMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_habit_schedule, LAYOUT_FRAGMENTHABITSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_habits_list, LAYOUT_FRAGMENTHABITSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messenger_channels, LAYOUT_FRAGMENTMESSENGERCHANNELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messenger_chat, LAYOUT_FRAGMENTMESSENGERCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_fitness_pal, LAYOUT_FRAGMENTMYFITNESSPAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_programs, LAYOUT_FRAGMENTPROGRAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_photo_add, LAYOUT_FRAGMENTPROGRESSPHOTOADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_photos_list, LAYOUT_FRAGMENTPROGRESSPHOTOSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_tracking_add_result, LAYOUT_FRAGMENTRESULTTRACKINGADDRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_tracking_detail, LAYOUT_FRAGMENTRESULTTRACKINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_tracking_edit_result, LAYOUT_FRAGMENTRESULTTRACKINGEDITRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_tracking_results, LAYOUT_FRAGMENTRESULTTRACKINGRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_tracking_list, LAYOUT_FRAGMENTRESULTSTRACKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_day, LAYOUT_FRAGMENTSCHEDULEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_week, LAYOUT_FRAGMENTSCHEDULEWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainer_dashboard, LAYOUT_FRAGMENTTRAINERDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_landing, LAYOUT_FRAGMENTWORKOUTLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_result_add, LAYOUT_FRAGMENTWORKOUTRESULTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_result_edit, LAYOUT_FRAGMENTWORKOUTRESULTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_results, LAYOUT_FRAGMENTWORKOUTRESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_results_detail, LAYOUT_FRAGMENTWORKOUTRESULTSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_timer, LAYOUT_FRAGMENTWORKOUTTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_timer_intervals, LAYOUT_FRAGMENTWORKOUTTIMERINTERVALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_timer_stopwatch, LAYOUT_FRAGMENTWORKOUTTIMERSTOPWATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_timer_timer, LAYOUT_FRAGMENTWORKOUTTIMERTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_calorie_counter_dish, LAYOUT_LISTCELLCALORIECOUNTERDISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_calorie_counter_dish_editable, LAYOUT_LISTCELLCALORIECOUNTERDISHEDITABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_calorie_counter_dish_item, LAYOUT_LISTCELLCALORIECOUNTERDISHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_dish_food_item, LAYOUT_LISTCELLDISHFOODITEM);
        // The last entry fills slot 63, so the table now holds one entry per constant declared
        // above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_cell_food_diary_item, LAYOUT_LISTCELLFOODDIARYITEM);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. getDataBinder has already checked that the
     * tag is non-null, so tag is a real object here. The caller must pass the same view whose tag
     * was read. Each case either returns a new binding constructed from the component and that
     * view, or throws when the tag is not the exact string recorded for that layout.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Switches on the compile-time constants declared above. This only compiles because they
        // are static final ints with constant initializers. No case falls through, since each
        // block ends in a return or a throw.
        switch(internalId) {
            // Worked case: a view inflated from fragment_adherence_chart has its resource id
            // mapped to 1. getDataBinder computes (1 - 1) / 50 = 0 and calls this helper, and the
            // tag must then equal the literal below for the binding to be built.
            case  LAYOUT_FRAGMENTADHERENCECHART: {
                // Calling equals on the literal rather than on tag means a non-String tag compares
                // false and falls to the exception, instead of failing inside an equals method on
                // the tag object.
                if ("layout/fragment_adherence_chart_0".equals(tag)) {
                    return new FragmentAdherenceChartBindingImpl(component, view);
                }
                // A known layout whose view carries any other tag is rejected here and not passed
                // on to the next case. The message includes the received tag, and string
                // concatenation prints it through its toString.
                throw new IllegalArgumentException("The tag for fragment_adherence_chart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPFEEDBACK: {
                if ("layout/fragment_app_feedback_0".equals(tag)) {
                    return new FragmentAppFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPRATING: {
                if ("layout/fragment_app_rating_0".equals(tag)) {
                    return new FragmentAppRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTASSESSMENTS: {
                if ("layout/fragment_assessments_0".equals(tag)) {
                    return new FragmentAssessmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_assessments is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTER: {
                if ("layout/fragment_calorie_counter_0".equals(tag)) {
                    return new FragmentCalorieCounterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERADDCOMMENT: {
                if ("layout/fragment_calorie_counter_add_comment_0".equals(tag)) {
                    return new FragmentCalorieCounterAddCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_add_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERDAILYSUMMARY: {
                if ("layout/fragment_calorie_counter_daily_summary_0".equals(tag)) {
                    return new FragmentCalorieCounterDailySummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_daily_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERDISHES: {
                if ("layout/fragment_calorie_counter_dishes_0".equals(tag)) {
                    return new FragmentCalorieCounterDishesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_dishes is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERENTRYFOODITEM: {
                if ("layout/fragment_calorie_counter_entry_food_item_0".equals(tag)) {
                    return new FragmentCalorieCounterEntryFoodItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_entry_food_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERENTRYTABS: {
                if ("layout/fragment_calorie_counter_entry_tabs_0".equals(tag)) {
                    return new FragmentCalorieCounterEntryTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_entry_tabs is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERENTRYTITLE: {
                if ("layout/fragment_calorie_counter_entry_title_0".equals(tag)) {
                    return new FragmentCalorieCounterEntryTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_entry_title is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCALORIECOUNTERMEALSUMMARY: {
                if ("layout/fragment_calorie_counter_meal_summary_0".equals(tag)) {
                    return new FragmentCalorieCounterMealSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_calorie_counter_meal_summary is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLIENTSELECT: {
                if ("layout/fragment_client_select_0".equals(tag)) {
                    return new FragmentClientSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_client_select is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOACHINGMENU: {
                if ("layout/fragment_coaching_menu_0".equals(tag)) {
                    return new FragmentCoachingMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coaching_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDASHBOARD: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISHESADDDISH: {
                if ("layout/fragment_dishes_add_dish_0".equals(tag)) {
                    return new FragmentDishesAddDishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dishes_add_dish is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISHESADDFOODITEMS: {
                if ("layout/fragment_dishes_add_food_items_0".equals(tag)) {
                    return new FragmentDishesAddFoodItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dishes_add_food_items is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISHESMANAGEMENT: {
                if ("layout/fragment_dishes_management_0".equals(tag)) {
                    return new FragmentDishesManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dishes_management is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDISHESQUANTITYDIALOG: {
                if ("layout/fragment_dishes_quantity_dialog_0".equals(tag)) {
                    return new FragmentDishesQuantityDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dishes_quantity_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODDIARY: {
                if ("layout/fragment_food_diary_0".equals(tag)) {
                    return new FragmentFoodDiaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_diary is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODDIARYADDCOMMENT: {
                if ("layout/fragment_food_diary_add_comment_0".equals(tag)) {
                    return new FragmentFoodDiaryAddCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_diary_add_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODDIARYADDFEEDBACK: {
                if ("layout/fragment_food_diary_add_feedback_0".equals(tag)) {
                    return new FragmentFoodDiaryAddFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_diary_add_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODDIARYADDMEAL: {
                if ("layout/fragment_food_diary_add_meal_0".equals(tag)) {
                    return new FragmentFoodDiaryAddMealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_diary_add_meal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODDIARYDRINKS: {
                if ("layout/fragment_food_diary_drinks_0".equals(tag)) {
                    return new FragmentFoodDiaryDrinksBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_diary_drinks is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODDIARYEDITMEAL: {
                if ("layout/fragment_food_diary_edit_meal_0".equals(tag)) {
                    return new FragmentFoodDiaryEditMealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_diary_edit_meal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFOODITEMQUANTITYDIALOG: {
                if ("layout/fragment_food_item_quantity_dialog_0".equals(tag)) {
                    return new FragmentFoodItemQuantityDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_food_item_quantity_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFORMS: {
                if ("layout/fragment_forms_0".equals(tag)) {
                    return new FragmentFormsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forms is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDESFILELIST: {
                if ("layout/fragment_guides_file_list_0".equals(tag)) {
                    return new FragmentGuidesFileListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guides_file_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUIDESMENU: {
                if ("layout/fragment_guides_menu_0".equals(tag)) {
                    return new FragmentGuidesMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guides_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHABITSCHEDULE: {
                if ("layout/fragment_habit_schedule_0".equals(tag)) {
                    return new FragmentHabitScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_habit_schedule is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHABITSLIST: {
                if ("layout/fragment_habits_list_0".equals(tag)) {
                    return new FragmentHabitsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_habits_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSENGERCHANNELS: {
                if ("layout/fragment_messenger_channels_0".equals(tag)) {
                    return new FragmentMessengerChannelsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messenger_channels is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSENGERCHAT: {
                if ("layout/fragment_messenger_chat_0".equals(tag)) {
                    return new FragmentMessengerChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messenger_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYFITNESSPAL: {
                if ("layout/fragment_my_fitness_pal_0".equals(tag)) {
                    return new FragmentMyFitnessPalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_fitness_pal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROGRAM: {
                if ("layout/fragment_program_0".equals(tag)) {
                    return new FragmentProgramBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROGRAMS: {
                if ("layout/fragment_programs_0".equals(tag)) {
                    return new FragmentProgramsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROGRESSPHOTOADD: {
                if ("layout/fragment_progress_photo_add_0".equals(tag)) {
                    return new FragmentProgressPhotoAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_progress_photo_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROGRESSPHOTOSLIST: {
                if ("layout/fragment_progress_photos_list_0".equals(tag)) {
                    return new FragmentProgressPhotosListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_progress_photos_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRESULTTRACKINGADDRESULT: {
                if ("layout/fragment_result_tracking_add_result_0".equals(tag)) {
                    return new FragmentResultTrackingAddResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_result_tracking_add_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRESULTTRACKINGDETAIL: {
                if ("layout/fragment_result_tracking_detail_0".equals(tag)) {
                    return new FragmentResultTrackingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_result_tracking_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRESULTTRACKINGEDITRESULT: {
                if ("layout/fragment_result_tracking_edit_result_0".equals(tag)) {
                    return new FragmentResultTrackingEditResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_result_tracking_edit_result is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRESULTTRACKINGRESULTS: {
                if ("layout/fragment_result_tracking_results_0".equals(tag)) {
                    return new FragmentResultTrackingResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_result_tracking_results is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRESULTSTRACKINGLIST: {
                if ("layout/fragment_results_tracking_list_0".equals(tag)) {
                    return new FragmentResultsTrackingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_results_tracking_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSCHEDULE: {
                if ("layout/fragment_schedule_0".equals(tag)) {
                    return new FragmentScheduleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSCHEDULEDAY: {
                if ("layout/fragment_schedule_day_0".equals(tag)) {
                    return new FragmentScheduleDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_day is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSCHEDULEWEEK: {
                if ("layout/fragment_schedule_week_0".equals(tag)) {
                    return new FragmentScheduleWeekBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_week is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRAINERDASHBOARD: {
                if ("layout/fragment_trainer_dashboard_0".equals(tag)) {
                    return new FragmentTrainerDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trainer_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUT: {
                if ("layout/fragment_workout_0".equals(tag)) {
                    return new FragmentWorkoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTLANDING: {
                if ("layout/fragment_workout_landing_0".equals(tag)) {
                    return new FragmentWorkoutLandingBindingImpl(component, view);
                }
                // Last case of this helper, internal number 50. Any further layout must either go
                // here with a number no higher than 50, or into the second helper.
                throw new IllegalArgumentException("The tag for fragment_workout_landing is invalid. Received: " + tag);
            }
        }
        // getDataBinder never reaches this line, because it only routes numbers 1 to 50 here and
        // each has a case that returns or throws. It is reached only if the helper is called with
        // a number outside that range.
        return null;
    }

    /**
     * Same contract as internalGetViewDataBinding0, but for internal numbers 51 to 63. These are
     * the workout result and timer screens and the five list-cell layouts. getDataBinder sends a
     * number here when (internalId - 1) / 50 equals 1, which covers 51 up to 100. Numbers 64 to
     * 100 can be added here without touching the routing.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        switch(internalId) {
            // Worked case: internal number 51 gives (51 - 1) / 50 = 1 in getDataBinder, so control
            // arrives here and not in the first helper. The tag check that follows works exactly
            // as in the first helper.
            case  LAYOUT_FRAGMENTWORKOUTRESULTADD: {
                if ("layout/fragment_workout_result_add_0".equals(tag)) {
                    return new FragmentWorkoutResultAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_result_add is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTRESULTEDIT: {
                if ("layout/fragment_workout_result_edit_0".equals(tag)) {
                    return new FragmentWorkoutResultEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_result_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTRESULTS: {
                if ("layout/fragment_workout_results_0".equals(tag)) {
                    return new FragmentWorkoutResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_results is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTRESULTSDETAIL: {
                if ("layout/fragment_workout_results_detail_0".equals(tag)) {
                    return new FragmentWorkoutResultsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_results_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTTIMER: {
                if ("layout/fragment_workout_timer_0".equals(tag)) {
                    return new FragmentWorkoutTimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_timer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTTIMERINTERVALS: {
                if ("layout/fragment_workout_timer_intervals_0".equals(tag)) {
                    return new FragmentWorkoutTimerIntervalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_timer_intervals is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTTIMERSTOPWATCH: {
                if ("layout/fragment_workout_timer_stopwatch_0".equals(tag)) {
                    return new FragmentWorkoutTimerStopwatchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_timer_stopwatch is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWORKOUTTIMERTIMER: {
                if ("layout/fragment_workout_timer_timer_0".equals(tag)) {
                    return new FragmentWorkoutTimerTimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_workout_timer_timer is invalid. Received: " + tag);
            }
            // List-cell layouts follow the same tag check as the fragment layouts. Their tag
            // strings therefore use the same "layout/<name>_0" form, with the layout's own name.
            case  LAYOUT_LISTCELLCALORIECOUNTERDISH: {
                if ("layout/list_cell_calorie_counter_dish_0".equals(tag)) {
                    return new ListCellCalorieCounterDishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_cell_calorie_counter_dish is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTCELLCALORIECOUNTERDISHEDITABLE: {
                if ("layout/list_cell_calorie_counter_dish_editable_0".equals(tag)) {
                    return new ListCellCalorieCounterDishEditableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_cell_calorie_counter_dish_editable is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTCELLCALORIECOUNTERDISHITEM: {
                if ("layout/list_cell_calorie_counter_dish_item_0".equals(tag)) {
                    return new ListCellCalorieCounterDishItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_cell_calorie_counter_dish_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTCELLDISHFOODITEM: {
                if ("layout/list_cell_dish_food_item_0".equals(tag)) {
                    return new ListCellDishFoodItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_cell_dish_food_item is invalid. Received: " + tag);
            }
            // Internal number 63, the highest currently assigned and the last case reachable from
            // getDataBinder.
            case  LAYOUT_LISTCELLFOODDIARYITEM: {
                if ("layout/list_cell_food_diary_item_0".equals(tag)) {
                    return new ListCellFoodDiaryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for list_cell_food_diary_item is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, since numbers 51 to 63 each return or throw above,
        // and no number from 64 to 100 exists in the lookup table.
        return null;
    }

    /**
     * Entry point for a single root view. The layout id is converted to an internal number, and
     * unknown layouts give null without the view being read. For known layouts, the view's tag
     * must be set and must match the expected tag exactly. The call then ends with a new binding
     * or an exception. The view must be non-null whenever layoutId belongs to this module, because
     * its tag is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId not put in the static table yields 0, including ids of layouts that another
        // mapper from collectDependencies may handle.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids 1 to 63 are stored, so this test separates this module's layouts from
        // everything else. Any other id goes straight to the null result below.
        if(internalId > 0) {
            // The tag is read only for known layouts, so an unrelated view with no tag is never
            // rejected by this mapper.
            Object tag = view.getTag();
            // A missing tag is reported with a RuntimeException before any routing. The helpers
            // can therefore assume a non-null tag, and "null" never appears in their invalid-tag
            // messages.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits internal numbers into blocks of fifty: 1 to 50 give 0 and 51 to 100 give 1.
            // For example, (50 - 1) / 50 = 0, (51 - 1) / 50 = 1 and (63 - 1) / 50 = 1. Subtracting
            // 1 first keeps 50 in the first block; without it, 50 / 50 would send number 50 to the
            // second helper, which has no case for it.
            switch((internalId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, internalId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, internalId, tag);
                }
            }
        }
        // Reached for layouts this mapper does not know, or for an internal number whose block has
        // no case in the switch above. With numbers up to 63 only the first situation can occur.
        return null;
    }

    /**
     * Overload for a layout whose content is supplied as several root views. It returns null for a
     * null or empty array. For a layout this module knows, it throws if the first view has no tag.
     * Every path that does not throw ends by returning null, and no binding is constructed here
     * for any of the 63 layouts.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below cannot fail on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view overload: an unknown layout id gives 0 and skips
        // the tag check.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(internalId > 0) {
            // Only the first view's tag is inspected. Tags on the other views in the array are not
            // read by this method.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both the known and unknown layout paths end here once the tag check has passed.
        return null;
    }

    /**
     * Reverse lookup from a view tag string to the R.layout id. It returns 0 for a null tag or for
     * any string not in the map, so callers can use 0 to mean "not this module's layout". Example:
     * "layout/fragment_forms_0" gives R.layout.fragment_forms, while "layout/fragment_forms_1"
     * gives 0 because only the _0 forms are stored.
     */
    @Override
    public int getLayoutId(String tag) {
        // Handled before the map is touched, so a null tag gives 0 without reading the map or
        // triggering its class to load.
        if (tag == null) {
            return 0;
        }
        // The first access to sKeys triggers class initialization of InnerLayoutIdLookup, so the
        // 63 entries are built on the first non-null call, not when this mapper loads. The JVM
        // runs that initialization once and finishes it before any thread reads the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null from HashMap.get. Testing for it before unboxing avoids a
        // NullPointerException and turns the miss into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a variable id by looking it up in InnerBrLookup, which is built on the first call. Ids
     * 0, 1 and 2 give their stored names. Any other id, including negative ones, gives null,
     * because SparseArray.get returns null for absent keys and the value is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The local variable adds no conversion; a missing entry stays null for the caller to
        // handle.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the two libraries this module depends on, so lookups this mapper cannot
     * answer can be tried there. A fresh list holding two new mapper instances is built on each
     * call, and nothing is cached in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two entries added below; it is a sizing hint only.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base-adapters mapper from AndroidX data binding is listed first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The expandable text view library's mapper is listed second, using its fully qualified
        // name because its simple name is the same as this class's.
        result.add(new io.github.glailton.expandabletextview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Static nested holder whose table is built only when convertBrIdToString first touches sKeys.
     * Its keys are the variable ids the bindings use, and its values are their names. Ids must
     * stay unique, or a later put replaces the earlier name.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three entries added below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is stored under the name "_all". Ids 1 and 2 name the two variables the layouts
            // use, so these three are the only ids convertBrIdToString can name.
            sKeys.put(0, "_all");
            sKeys.put(1, "timerViewModel");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Static nested holder for the tag-to-resource map, loaded on first use from getLayoutId.
     * Every key is the same literal that a switch case compares against, so a tag accepted here
     * also passes the matching case, provided both strings are edited together.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The argument is an initial capacity, not a limit. The map resizes as needed, so adding
         * layouts needs no change here to stay correct.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

        static {
            // Keys use the "layout/<layout name>_0" form, mirroring the literals in the switch
            // helpers. Values are resource ids, not internal numbers, so this map does not depend
            // on the 1 to 63 numbering.
            sKeys.put("layout/fragment_adherence_chart_0", R.layout.fragment_adherence_chart);
            sKeys.put("layout/fragment_app_feedback_0", R.layout.fragment_app_feedback);
            sKeys.put("layout/fragment_app_rating_0", R.layout.fragment_app_rating);
            sKeys.put("layout/fragment_assessments_0", R.layout.fragment_assessments);
            sKeys.put("layout/fragment_calorie_counter_0", R.layout.fragment_calorie_counter);
            sKeys.put("layout/fragment_calorie_counter_add_comment_0", R.layout.fragment_calorie_counter_add_comment);
            sKeys.put("layout/fragment_calorie_counter_daily_summary_0", R.layout.fragment_calorie_counter_daily_summary);
            sKeys.put("layout/fragment_calorie_counter_dishes_0", R.layout.fragment_calorie_counter_dishes);
            sKeys.put("layout/fragment_calorie_counter_entry_food_item_0", R.layout.fragment_calorie_counter_entry_food_item);
            sKeys.put("layout/fragment_calorie_counter_entry_tabs_0", R.layout.fragment_calorie_counter_entry_tabs);
            sKeys.put("layout/fragment_calorie_counter_entry_title_0", R.layout.fragment_calorie_counter_entry_title);
            sKeys.put("layout/fragment_calorie_counter_meal_summary_0", R.layout.fragment_calorie_counter_meal_summary);
            sKeys.put("layout/fragment_client_select_0", R.layout.fragment_client_select);
            sKeys.put("layout/fragment_coaching_menu_0", R.layout.fragment_coaching_menu);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_dishes_add_dish_0", R.layout.fragment_dishes_add_dish);
            sKeys.put("layout/fragment_dishes_add_food_items_0", R.layout.fragment_dishes_add_food_items);
            sKeys.put("layout/fragment_dishes_management_0", R.layout.fragment_dishes_management);
            sKeys.put("layout/fragment_dishes_quantity_dialog_0", R.layout.fragment_dishes_quantity_dialog);
            sKeys.put("layout/fragment_food_diary_0", R.layout.fragment_food_diary);
            sKeys.put("layout/fragment_food_diary_add_comment_0", R.layout.fragment_food_diary_add_comment);
            sKeys.put("layout/fragment_food_diary_add_feedback_0", R.layout.fragment_food_diary_add_feedback);
            sKeys.put("layout/fragment_food_diary_add_meal_0", R.layout.fragment_food_diary_add_meal);
            sKeys.put("layout/fragment_food_diary_drinks_0", R.layout.fragment_food_diary_drinks);
            sKeys.put("layout/fragment_food_diary_edit_meal_0", R.layout.fragment_food_diary_edit_meal);
            sKeys.put("layout/fragment_food_item_quantity_dialog_0", R.layout.fragment_food_item_quantity_dialog);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_forms_0", R.layout.fragment_forms);
            sKeys.put("layout/fragment_guides_file_list_0", R.layout.fragment_guides_file_list);
            sKeys.put("layout/fragment_guides_menu_0", R.layout.fragment_guides_menu);
            sKeys.put("layout/fragment_habit_schedule_0", R.layout.fragment_habit_schedule);
            sKeys.put("layout/fragment_habits_list_0", R.layout.fragment_habits_list);
            sKeys.put("layout/fragment_messenger_channels_0", R.layout.fragment_messenger_channels);
            sKeys.put("layout/fragment_messenger_chat_0", R.layout.fragment_messenger_chat);
            sKeys.put("layout/fragment_my_fitness_pal_0", R.layout.fragment_my_fitness_pal);
            sKeys.put("layout/fragment_program_0", R.layout.fragment_program);
            sKeys.put("layout/fragment_programs_0", R.layout.fragment_programs);
            sKeys.put("layout/fragment_progress_photo_add_0", R.layout.fragment_progress_photo_add);
            sKeys.put("layout/fragment_progress_photos_list_0", R.layout.fragment_progress_photos_list);
            sKeys.put("layout/fragment_result_tracking_add_result_0", R.layout.fragment_result_tracking_add_result);
            sKeys.put("layout/fragment_result_tracking_detail_0", R.layout.fragment_result_tracking_detail);
            sKeys.put("layout/fragment_result_tracking_edit_result_0", R.layout.fragment_result_tracking_edit_result);
            sKeys.put("layout/fragment_result_tracking_results_0", R.layout.fragment_result_tracking_results);
            sKeys.put("layout/fragment_results_tracking_list_0", R.layout.fragment_results_tracking_list);
            sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
            sKeys.put("layout/fragment_schedule_day_0", R.layout.fragment_schedule_day);
            sKeys.put("layout/fragment_schedule_week_0", R.layout.fragment_schedule_week);
            sKeys.put("layout/fragment_trainer_dashboard_0", R.layout.fragment_trainer_dashboard);
            sKeys.put("layout/fragment_workout_0", R.layout.fragment_workout);
            sKeys.put("layout/fragment_workout_landing_0", R.layout.fragment_workout_landing);
            sKeys.put("layout/fragment_workout_result_add_0", R.layout.fragment_workout_result_add);
            sKeys.put("layout/fragment_workout_result_edit_0", R.layout.fragment_workout_result_edit);
            sKeys.put("layout/fragment_workout_results_0", R.layout.fragment_workout_results);
            sKeys.put("layout/fragment_workout_results_detail_0", R.layout.fragment_workout_results_detail);
            sKeys.put("layout/fragment_workout_timer_0", R.layout.fragment_workout_timer);
            sKeys.put("layout/fragment_workout_timer_intervals_0", R.layout.fragment_workout_timer_intervals);
            sKeys.put("layout/fragment_workout_timer_stopwatch_0", R.layout.fragment_workout_timer_stopwatch);
            sKeys.put("layout/fragment_workout_timer_timer_0", R.layout.fragment_workout_timer_timer);
            sKeys.put("layout/list_cell_calorie_counter_dish_0", R.layout.list_cell_calorie_counter_dish);
            sKeys.put("layout/list_cell_calorie_counter_dish_editable_0", R.layout.list_cell_calorie_counter_dish_editable);
            sKeys.put("layout/list_cell_calorie_counter_dish_item_0", R.layout.list_cell_calorie_counter_dish_item);
            sKeys.put("layout/list_cell_dish_food_item_0", R.layout.list_cell_dish_food_item);
            // The last entry; the map now holds one key for each of the 63 layouts in the sparse
            // table.
            sKeys.put("layout/list_cell_food_diary_item_0", R.layout.list_cell_food_diary_item);
        }
    }
}
