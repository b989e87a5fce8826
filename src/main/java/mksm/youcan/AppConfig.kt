/*
 * Holds app-wide configuration as one Kotlin object whose values are built once, on first access.
 * Callers read an analytics key constant, a Huawei-related visibility flag they cannot reassign, a
 * course filter, one course sale description and a news feed. The sale description pairs the
 * package name used to sell the course, and the package names that show an earlier purchase, with
 * a single-page presell screen. That screen is an ordered list of blocks on a white background,
 * followed by a congratulation title and text. The news feed is a list of date-string to message
 * pairs, ordered newest first.
 */
package mksm.youcan

import mksm.youcan.logic.interfaces.course.CourseInfo
import mksm.youcan.logic.interfaces.course.CourseSell
import mksm.youcan.logic.interfaces.course.SinglePageSellScreen
import mksm.youcan.logic.interfaces.lesson.GratsInfo
import mksm.youcan.logic.interfaces.lesson.SaleBlock
import mksm.youcan.logic.interfaces.lesson.SpaceBlock
import mksm.youcan.logic.interfaces.lesson.TextBlock
import mksm.youcan.logic.interfaces.lesson.TextStyle
import mksm.youcan.logic.interfaces.lesson.TextWithIcon
import mksm.youcan.logic.interfaces.lesson.TextWithIconBlock
import mksm.youcan.ui.util.Typeface

/**
 * As a Kotlin object, AppConfig has exactly one instance, which is created the first time any
 * member is touched. At that moment beautySell, with its nested block list, and the news list are
 * constructed, and every reader then shares the same instances. Apart from huaweiMustBeShown, each
 * member is a val or a const, so none of these references can be reassigned. courseFilter returns
 * true for any CourseInfo, so filtering with it keeps every course: a list of five courses stays
 * five. Only the first TextBlock's style sets alignment; the other styles leave it unset.
 */
object AppConfig {

    // Amplitude api key
    const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
    // флаг показа пользователю информации, связанной с Huawei
    var huaweiMustBeShown = true
        /**
         * The setter is private, so other classes can read huaweiMustBeShown but cannot assign it.
         * Only AppConfig's own code can change it, and until that happens it reads true.
         */
        private set

    // предикат, фильтрующий курсы для отображения; сейчас пропускает все курсы
    val courseFilter: (CourseInfo) -> Boolean = { true }

    // распродажа курса
    val beautySell =
        CourseSell(
            courseSellPackage = "com.youcan.paris",
            isAlreadyPurchasedPackageNames = listOf("com.youcan.paris_sale"),
            sellScreen = SinglePageSellScreen(
                presellBlocks = listOf(
                    SpaceBlock(56),
                    TextBlock(
                        text = R.string.paris_presell_title_1,
                        textStyle = TextStyle(
                            typeface = Typeface.MEDIUM,
                            textColor = R.color.black,
                            sizes = 32 to 36,
                            alignment = 1
                        )
                    ),
                    SaleBlock(
                        text = R.string.paris_presell_text_1,
                        newPrice = R.string.paris_presell_price
                    ),
                    TextBlock(
                        text = R.string.paris_presell_text_3,
                        textStyle = TextStyle(
                            typeface = Typeface.MEDIUM,
                            textColor = R.color.content_text_black,
                            sizes = 14 to 26,
                        )
                    ),
                    TextWithIconBlock(
                        content = listOf(
                            TextWithIcon(
                                icon = R.drawable.paris_presell_0,
                                text = R.string.paris_presell_text_4
                            ),
                            TextWithIcon(
                                icon = R.drawable.paris_presell_1,
                                text = R.string.paris_presell_text_5
                            ),
                            TextWithIcon(
                                icon = R.drawable.paris_presell_2,
                                text = R.string.paris_presell_text_6
                            ),
                            TextWithIcon(
                                icon = R.drawable.paris_presell_3,
                                text = R.string.paris_presell_text_7
                            ),
                            TextWithIcon(
                                icon = R.drawable.paris_presell_4,
                                text = R.string.paris_presell_text_8
                            )
                        ),
                        textStyle = TextStyle(
                            typeface = Typeface.MEDIUM,
                            textColor = R.color.black,
                            sizes = 16 to 28,
                        )
                    ),
                ),
                background = R.color.white
            ),
            gratsInfo = GratsInfo(
                title = R.string.paris_sell_grats_title,
                desc = R.string.paris_sell_grats_text
            )
        )

    // новости приложения
    val news = listOf(
        "25.05.2020" to "Мы не пропали, мы заняты абсолютно новой версией приложения, и первые её ласточки уже тут! Кто хотел больше звуков для самостоятельных медитаций — сегодняшнее обновление для вас. Скорее отправляйся в путешествие на поезде или взлетай высоко к облакам, чтоб услышать песню гор. И пиши, какой звук понравился больше всего 😉",
        "30.12.2019" to "Как же много всего произошло за эти полтора месяца! Мы успели поучаствовать в голосовании за \"Лучшее приложение по версии пользователей\", выиграть в номинациях \"Лучшее приложение по версии Google Play\" и \"Лучшее приложение для саморазвития\", и все это мы сделали вместе - и ты тоже помог нам в этом. И чтобы отблагодарить и подарить небольшой подарок в преддверии Нового Года - в курсе \"Бодрое утро\" наконец-то появился конструктор самостоятельных уроков. А мы, как всегда, будем ждать от тебя обратной связи!",
        "16.11.2019" to "Теперь восстанавливать покупки стало проще: никаких сообщений в соцсетях и многочасового ожидания. Воспользоваться магической кнопкой можно в разделе \"Настройки\" — по одному нажатию вспомним все, что ты покупал в приложении) \nВсе потому, что вы часто просили нас об этом. А мы к вам прислушиваемся ❤️",
        "14.10.2019" to "Жаркая новость в этот холодный осенний день 💥\n\nТо, чего вы все так долго ждали... То, на что мы потратили полгода разработки...\n\nРебята, мы выпустили новый курс «Бодрое утро»! Для тех, кто хочет изменить свое начало дня и открыться новому. \n\nУстанавливай, знакомься, делись впечатлениями! Мы с трепетом ждем твои комментарии, а пока открываем то самое шампанское 🍾",
        "06.08.2019" to "Долой панику! Баг найден! 👹 \n\nЗлодей мучил тех, кто прошел весь курс, и не позволял им повторно открыть 4-10 аудиоуроки.\n\nНо мы — конечно, благодаря вашей помощи! — его отловили и обезвредили. Расходимся медитировать!",
        "01.08.2019" to "Провели работу над ошибками 🙌\n\nУ нас много свободного времени, лишних денег и сил, поэтому мы решили переозвучить все базовые аудиомедитации. Нет, конечно, совсем не поэтому.\n\nВы несколько месяцев писали нам о неточностях и неудобствах озвучки. Мы копили ваши замечания (и деньги), чтобы однажды выпустить вот этот самый релиз. Спойлер: теперь в уроках медитации есть музыка!\n\nТестируй, слушай, наслаждайся, делись эмоциями 💫",
        "03.07.2019" to "Аттракцион неслыханной щедрости 👀\n\nВсе, кто хотел получить тематические медитации, но не попал в тестовую группу — ликуйте, это ваш день! Мы сделали их доступными всем пользователям после пятого урока. Почему? Потому что мы вас любим.",
        "28.06.2019" to "Мы кое-что придумали 🔥 \n\nЕсли ты еще не подписался на нас в соцсетях — самое время сделать это! В понедельник мы выберем трех счастливцев, которые получат купон на один бесплатный курс в приложении. Следи за новостями ВК и инстаграме, ведь подарком может стать «Бодрое утро» и его получишь именно ты!",
        "26.06.2019" to "Не работает гонг? Вылетает аудио? Хватит это терпеть! 🙅 \n\nСпециально для тебя мы закинули в настройки инструкцию по обезвреживанию этих аудиобагов. Владельцы Huawei с ней уже знакомы. Надеемся, и остальным она поможет. А если не поможет — пиши!",
        "19.06.2019" to "Почему в эфире молчание?\n\nА потому что мы активно занимаемся «Бодрым утром»! Но и про медитацию не забываем. Поправили досадный баг с общим временем: больше в него не будут засчитываться минуты пропущенных и отложенных уроков.",
        "12.06.2019" to "Разбудили «Лес» — исправили баг\n\nНу что, друзья, мы наконец-то починили звук леса для медитации! Больше он не будет раздражать вас паузами посреди записи. Заодно сменили картинку и название: многие жаловались на несоответствие. Теперь лес будет утренним и непрерывным 👌",
        "04.06.2019" to "Есть, чем тебя порадовать ✨\n\n🌀 Теперь ты можешь медитировать... в лесу. Мы открыли коллекцию звуков пением лесных птиц и едва заметным шумом дождя на фоне. Время для практики можно выбрать любое.\n\n🌀 Завели несколько публичных страниц в соцсетях. Пишем о медитации, планах, релизах и немного о себе. Подписывайся — это отличный повод познакомиться ближе ;)\n\nВК: https://social.example/app_page\nИнстаграм: https://photos.example/app_page",
        "23.05.2019" to "Ого-го, какой релиз!\n\n- Вжух! И спустя 20 бессонных ночей наш разработчик починил злополучный гонг в конце медитации в тишине. А еще исправил все баги и опечатки, о которых вы писали нам последний месяц.\n- Вжух! И поменяли дизайн приложения, разделив его функционал по разным вкладкам.\n- Вжух! И залили долгожданные тематические медитации.\n\nТеперь очередь за вами — ждем комментарии, замечания и благодарности в соцсетях :)"
    )

}
