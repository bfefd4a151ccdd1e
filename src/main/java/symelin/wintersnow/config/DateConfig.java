/*
 * Registers four integer Forge config values for the day and month winter starts and ends, and
 * uses them with the system date from LocalDate.now to decide whether it is winter or spring and
 * what temperature a biome gets. getBiomeTemperature lowers a biome's base temperature to 0.14
 * across a window that opens seven days before the configured start and closes seven days after
 * the configured end, easing in and out over the outer week. initWinter must run before
 * initSpring, because initSpring reads the isWinter value that initWinter writes.
 */
package symelin.wintersnow.config;

import java.time.LocalDate;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ForgeConfigSpec;

public class DateConfig {

	/**
	 * The date methods read wb_day and wb_month as the day and month winter starts, and we_day and
	 * we_month as the day and month it ends.
	 */
	public static ForgeConfigSpec.IntValue wb_day;
	public static ForgeConfigSpec.IntValue wb_month;
	public static ForgeConfigSpec.IntValue we_day;
	public static ForgeConfigSpec.IntValue we_month;

	/**
	 * isWinter and isSpring are written only by initWinter and initSpring and stay false until
	 * those run.
	 */
	public static boolean isWinter;
	public static boolean isSpring;

	/**
	 * The defaults are 1 December to 28 February. Each day value accepts 1..31 whatever the month,
	 * and LocalDate.of throws DateTimeException for a day the month lacks, such as 31 with month
	 * 11.
	 */
	public static void init(ForgeConfigSpec.Builder builder) {

		builder.comment("Date-Config");

		wb_day = builder
				.comment("the day, when winter starts")
				.defineInRange("snow.wb_day", 1, 1, 31);
		wb_month = builder
				.comment("the month, when winter starts")
				.defineInRange("snow.wb_month", 12, 1, 12);
		we_day = builder
				.comment("the day, when winter ends")
				.defineInRange("snow.we_day", 28, 1, 31);
		we_month = builder
				.comment("the month, when winter ends")
				.defineInRange("snow.we_month", 2, 1, 12);
	}

	public static float getBiomeTemperature(Biome biome) {

		float def = biome.func_185353_n();

		LocalDate now = LocalDate.now();

		int decyear = now.getYear();
		// From January to August the current winter began in the previous calendar year. For
		// example, on 10 January the window starts on 24 November of the year before.
		if(now.getMonthValue() <= 8) decyear--;

		LocalDate begin = LocalDate.of(decyear, wb_month.get(), wb_day.get()).minusDays(7);
		LocalDate end = LocalDate.of(decyear+1, we_month.get(), we_day.get()).plusDays(7);
		if (now.isAfter(begin) && now.isBefore(end)) {
			// This is the ramp down, with a day gap of 1..6 after begin. With def 0.8 and a gap of
			// 3, the result is 0.8 - (0.66/7)*3, which is about 0.517.
			if (now.getDayOfYear() - begin.getDayOfYear() < 7 && now.getDayOfYear() - begin.getDayOfYear() > 0) { //on the rise to winter
				return def - (((def - 0.14f) / 7) * (now.getDayOfYear() - begin.getDayOfYear()));
			} else if (end.getDayOfYear() - now.getDayOfYear() < 7 && end.getDayOfYear() - now.getDayOfYear() > 0) {//on the descent
				// This is the ramp up, with end 1..6 days away. With def 0.8, end at day 66 and
				// now at day 63, the factor is 7-66+63 = 4, so the result is 0.14 + (0.66/7)*4,
				// which is about 0.517.
				return (((def - 0.14f) / 7) * ((7 - end.getDayOfYear()) + now.getDayOfYear())) + 0.14f;
			} else { //  in between
				return 0.14f;
			}
		} else {
			return def;
		}
	}

	public static void initWinter() {
		
		LocalDate now = LocalDate.now();
		
		int decyear = now.getYear();
		LocalDate begin = LocalDate.of(decyear, wb_month.get(), wb_day.get()).minusDays(7);
		LocalDate end = LocalDate.of(decyear, we_month.get(), we_day.get()).plusDays(7);
		// A winter that crosses New Year leaves begin after end. With the defaults, begin is 24
		// November and end is 7 March (non-leap year). In January begin moves back a year, and in
		// October end moves forward a year.
		if(!begin.isBefore(end)) {
			if(now.getMonthValue() <= 8) begin = begin.minusYears(1);
			else end = end.plusYears(1);
		}

		isWinter = now.isAfter(begin)
				&& now.isBefore(end);
	}
	
	public static void initSpring() {
		
		LocalDate now = LocalDate.now();
		
		int decyear = now.getYear();
		// With the defaults, end is 14 March (non-leap year), so isSpring holds from 15 March
		// until isWinter turns true again.
		LocalDate end = LocalDate.of(decyear, we_month.get(), we_day.get()).plusDays(14);

		isSpring = now.isAfter(end) && !isWinter;
	}
}
